/*
 * Wraps a DOM element as a script task declaring name and time elements, with no getters of its
 * own.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class WaitTimeAction extends ScriptTaskExt {
    public WaitTimeAction (DomElement domElement) {
        super(domElement);

        elements(
                "name",
                "time");
    }
}
