/*
 * Wraps a DOM element as metadata holding a description and a command, each read as a string by
 * element name.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.BuildInTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class ClipsMetadata extends BuildInTaskExt {

    public ClipsMetadata (DomElement domElement) {
        super(domElement);

        elements(
                "description",
                "command");
    }
    @Override
    public String getDescription() {
        return getElementString("description");
    }
    /**
     * Returns the raw command string; nothing here checks or runs it.
     */
    public String getCommand() {
        return getElementString("command");
    }
}
