/*
 * Myrpa bean describing a rule process, with a path element and a block-oriented flag.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

public class RuleProcessMetadata extends MyrpaDomBean {

    public RuleProcessMetadata(DomElement domElement) {
        super(domElement);

        elements("id", "name", "className", "description", "path", "isBlockOriented");
    }

    public boolean isBlockOriented() { // boolean is true on missing value
        // Apart from a missing element, only text equal to "true" ignoring case counts as true, so
        // "TRUE" gives true and "yes" gives false.
        String elementString = getElementString("isBlockOriented");
        return elementString == null || Boolean.parseBoolean(elementString);
    }

    public String getPath() {
        return getElementString("path");
    }
}
