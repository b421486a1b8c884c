/*
 * Wraps a DOM element as a script task carrying user code, declaring id, name and code elements
 * and exposing only the code through a getter.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class CustomCodeAction extends ScriptTaskExt {
    public CustomCodeAction (DomElement domElement) {
        super(domElement);

        elements(
                "id",
                "name",
                "code");
    }

    public String getCode() {
        return getElementString("code");
    }
}
