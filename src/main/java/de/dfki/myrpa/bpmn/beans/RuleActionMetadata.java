/*
 * Myrpa bean with id, name and className elements that can also nest the metadata beans reached
 * through the inherited getters such as getRuleProcessMetadata.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

public class RuleActionMetadata extends MyrpaDomBean {

    public RuleActionMetadata(DomElement domElement) {
        super(domElement);

        elements("id", "name", "className");
        beanElementNames("checkpointServiceMetadata", "advancedExecuteServiceMetadata", "counterServiceMetadata", "ruleProcessMetadata", "b4Object");
    }
}
