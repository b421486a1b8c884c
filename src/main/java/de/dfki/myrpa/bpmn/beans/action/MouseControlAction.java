/*
 * Wraps a DOM element as a mouse control script task, declaring name, key, click type, window
 * title and controlClassNN elements without adding getters.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class MouseControlAction extends ScriptTaskExt {
    public MouseControlAction(DomElement domElement) {
        super(domElement);

        elements(
                "name",
                "key",
                "clickType",
                "windowTitle",
                "controlClassNN");
    }
}
