/*
 * Wraps a DOM element as a mouse script task declaring name, key and clickType elements; unlike
 * MouseCoordAction it declares no description.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class MouseImageAction extends ScriptTaskExt {
    public MouseImageAction(DomElement domElement) {
        super(domElement);
        elements(
                "name",
                "key",
                "clickType");
    }

}
