/*
 * Wraps a DOM element in the parent bean, then registers "id" and "name" with it.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

public class ScriptTaskExt extends MyrpaDomBean {

    public ScriptTaskExt(DomElement domElement) {
        super(domElement);

        elements("id", "name");
    }
}
