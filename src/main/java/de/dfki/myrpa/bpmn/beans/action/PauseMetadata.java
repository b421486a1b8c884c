/*
 * Wraps a DOM element as pause metadata with description and time elements, both read as strings
 * by name.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.BuildInTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class PauseMetadata extends BuildInTaskExt {
    public PauseMetadata (DomElement domElement) {
        super(domElement);

        elements(
                "description",
                "time");
    }
    @Override
    public String getDescription() {
        return getElementString("description");
    }
    /**
     * Time is returned as a string; no unit or numeric check is applied here.
     */
    public String getTime() {
        return getElementString("time");
    }
}
