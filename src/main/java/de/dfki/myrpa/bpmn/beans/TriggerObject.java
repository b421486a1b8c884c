/*
 * Myrpa trigger bean holding a condition attribute plus optional nested metadata beans read
 * through the inherited getters.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

public class TriggerObject extends MyrpaDomBean {

    public TriggerObject(DomElement domElement) {
        super(domElement);

        attributes("condition");
        beanElementNames("advancedExecuteServiceMetadata", "b4Object", "counterServiceMetadata", "checkpointServiceMetadata");
    }

    public String getCondition() {
        return getAttributeString("condition");
    }

}
