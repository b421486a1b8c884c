/*
 * Wraps a DOM element as a script task declaring name and command elements, with no getters of its
 * own.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class RunAction extends ScriptTaskExt {
    public RunAction (DomElement domElement) {
        super(domElement);

        elements(
                "name",
                "command");
    }
}
