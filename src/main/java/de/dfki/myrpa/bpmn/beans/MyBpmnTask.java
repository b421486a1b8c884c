/*
 * Wraps any Camunda task as a DOM bean with id and name, and tells plain tasks apart from service
 * and script tasks.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.bpmn.instance.ScriptTask;
import org.camunda.bpm.model.bpmn.instance.ServiceTask;
import org.camunda.bpm.model.bpmn.instance.Task;

public class MyBpmnTask extends MyBpmnDomBean {

    private Task task;

    public MyBpmnTask(Task task) {
        super(task.getDomElement());
        attributes("id", "name");

        this.task = task;
    }

    /**
     * True only when the wrapped task is neither a ServiceTask nor a ScriptTask, so a
     * MyBpmnServiceTask always reports false.
     */
    public boolean isPureTask() {
        return !(task instanceof ServiceTask) && !(task instanceof ScriptTask);
    }

    @Override
    public <T extends MyrpaDomBean> T getExtensionElement(Class<T> myrpaDomBeanClass) throws Exception {
        return getExtensionElement(task, myrpaDomBeanClass);
    }

    @Override
    public Metadata getOrAddMetadata() throws Exception {
        return getOrAddMetadata(task);
    }
    
    

}
