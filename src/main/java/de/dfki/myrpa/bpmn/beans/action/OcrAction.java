/*
 * Wraps a DOM element as a script task declaring only name and description elements, with no
 * getters of its own.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class OcrAction extends ScriptTaskExt {

    public OcrAction (DomElement domElement) {
        super(domElement);

        elements(
                "name",
                "description");
    }
}
