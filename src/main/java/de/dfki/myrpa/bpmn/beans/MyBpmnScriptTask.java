/*
 * Wraps a Camunda script task as a DOM bean exposing id and name, and sends extension-element and
 * metadata lookups to the inherited helpers with the script task as the source.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.bpmn.instance.ScriptTask;

public class MyBpmnScriptTask extends MyBpmnDomBean {

    private ScriptTask scriptTask;

    public MyBpmnScriptTask(ScriptTask scriptTask) {
        super(scriptTask.getDomElement());
        attributes("id", "name");

        this.scriptTask = scriptTask;
    }

    @Override
    public <T extends MyrpaDomBean> T getExtensionElement(Class<T> myrpaDomBeanClass) throws Exception {
        return getExtensionElement(scriptTask, myrpaDomBeanClass);
    }
    
    @Override
    public Metadata getOrAddMetadata() throws Exception {
        return getOrAddMetadata(scriptTask);
    }

}
