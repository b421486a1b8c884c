/*
 * Wraps a Camunda exclusive gateway as a DOM bean exposing its id and name attributes, and sends
 * extension-element and metadata lookups to the inherited helpers with the gateway itself as the
 * source.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.bpmn.instance.ExclusiveGateway;

public class MyBpmnExclusiveGateway extends MyBpmnDomBean {

    private ExclusiveGateway exclusiveGateway;

    public MyBpmnExclusiveGateway(ExclusiveGateway exclusiveGateway) {
        super(exclusiveGateway.getDomElement());
        attributes("id", "name");

        this.exclusiveGateway = exclusiveGateway;
    }

    @Override
    public <T extends MyrpaDomBean> T getExtensionElement(Class<T> myrpaDomBeanClass) throws Exception {
        return getExtensionElement(exclusiveGateway, myrpaDomBeanClass);
    }
    
    /**
     * Untyped variant: hands the gateway's extension-elements container to the inherited helper.
     */
    public MyrpaDomBean getExtensionElement() throws Exception {
        return getExtensionElement(exclusiveGateway.getExtensionElements());
    }
    
    @Override
    public Metadata getOrAddMetadata() throws Exception {
        return getOrAddMetadata(exclusiveGateway);
    }
}
