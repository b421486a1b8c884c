/*
 * Wraps a DOM element as one function parameter whose name, type and value are declared through
 * attributes rather than child elements.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class Parameter extends ScriptTaskExt {
    public Parameter(DomElement domElement) {
        super(domElement);

        attributes(
                "name",
                "type",
                "value");
    }
}
