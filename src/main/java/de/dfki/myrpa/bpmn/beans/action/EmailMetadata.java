/*
 * Wraps a DOM element as email metadata, declaring sender, recipient, message, subject and
 * description elements and reading each as a string by name.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.BuildInTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class EmailMetadata extends BuildInTaskExt {
    public EmailMetadata (DomElement domElement) {
        super(domElement);

        elements(
                "from",
                "to",
                "message",
                "subject",
                "description");
    }
    public String getFrom() {return getElementString("from");}
    /**
     * The ge-prefixed getters read the same way as getFrom, each by its own element name.
     */
    public String geTo() {return getElementString("to");}
    public String geMessage() {return getElementString("message");}
    public String geSubject() {return getElementString("subject");}
    public String geDescription() {return getElementString("description");}
}
