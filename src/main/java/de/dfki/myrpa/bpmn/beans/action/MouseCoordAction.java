/*
 * Wraps a DOM element as a mouse script task declaring name, description, key and clickType
 * elements, with no getters of its own.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class MouseCoordAction extends ScriptTaskExt {
    public MouseCoordAction(DomElement domElement) {
        super(domElement);
        elements(
                "name",
                "description",
                "key",
                "clickType");
    }

}
