/*
 * Wraps a DOM element as a script task declaring name and text elements, with no getters of its
 * own.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class KeyboardTextAction extends ScriptTaskExt {
    public KeyboardTextAction (DomElement domElement) {
        super(domElement);

        elements(
                "name",
                "text");
    }
}
