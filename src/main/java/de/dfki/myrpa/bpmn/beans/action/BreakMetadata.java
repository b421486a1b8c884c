/*
 * Wraps a DOM element as break metadata and reads its status, status description and description
 * as strings by element name.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.BuildInTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class BreakMetadata extends BuildInTaskExt {
    public BreakMetadata (DomElement domElement) {
        super(domElement);

        // Each name listed here is the same string that a getter below passes to getElementString.
        elements(
                "status",
                "statusDescription",
                "description");
    }
    public String getStatus() {
        return getElementString("status");
    }
    public String getStatusDescription() {
        return getElementString("statusDescription");
    }
    @Override
    public String getDescription() {
        return getElementString("description");
    }
}
