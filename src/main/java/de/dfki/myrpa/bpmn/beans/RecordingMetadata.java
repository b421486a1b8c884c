/*
 * Myrpa bean for recording metadata, declaring id, className, name and description as its child
 * elements.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

public class RecordingMetadata extends MyrpaDomBean {

    public RecordingMetadata(DomElement domElement) {
        super(domElement);

        elements("id", "className", "name", "description");
    }
}
