/*
 * Service-task wrapper built on MyBpmnTask, so isPureTask reports false for it; extension-element
 * and metadata lookups go to the inherited helpers with the service task as the source.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.bpmn.instance.ServiceTask;

public class MyBpmnServiceTask extends MyBpmnTask {

    private ServiceTask serviceTask;

    public MyBpmnServiceTask(ServiceTask serviceTask) {
        super(serviceTask);

        attributes("id", "name");

        this.serviceTask = serviceTask;
    }

    @Override
    public <T extends MyrpaDomBean> T getExtensionElement(Class<T> myrpaDomBeanClass) throws Exception {
        return getExtensionElement(serviceTask, myrpaDomBeanClass);
    }

    /**
     * Untyped variant that reads from the service task's extension-elements container.
     */
    public MyrpaDomBean getExtensionElement() throws Exception {
        return getExtensionElement(serviceTask.getExtensionElements());
    }

    @Override
    public Metadata getOrAddMetadata() throws Exception {
        return getOrAddMetadata(serviceTask);
    }

}
