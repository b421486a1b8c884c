/*
 * Wraps a DOM element as build-in task metadata but declares no element names and adds no getters.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.BuildInTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class SmsMetadata extends BuildInTaskExt {
    public SmsMetadata (DomElement domElement) {
        super(domElement);
    }
}
