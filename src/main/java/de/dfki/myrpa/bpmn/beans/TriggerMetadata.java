/*
 * Myrpa bean grouping trigger definitions: a single trigger object, or logicOr and logicAnd
 * groups, each read as a TriggerObject nested under its own element name.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

public class TriggerMetadata extends MyrpaDomBean {

    public TriggerMetadata(DomElement domElement) {
        super(domElement);

        beanElementNames("triggerObject", "logicOr", "logicAnd");
    }

    public TriggerObject getTriggerObject() throws Exception {
        return getMyrpaDomBean("triggerObject", TriggerObject.class);
    }
    
    /**
     * The logic groups reuse TriggerObject, so they share its condition attribute.
     */
    public TriggerObject getLogicOr() throws Exception {
        return getMyrpaDomBean("logicOr", TriggerObject.class);
    }
    
    public TriggerObject getLogicAnd() throws Exception {
        return getMyrpaDomBean("logicAnd", TriggerObject.class);
    }
    
}
