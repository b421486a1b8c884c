/*
 * Wraps a Camunda subprocess as a DOM bean with id and name, mirroring MyBpmnProcess for nested
 * structure. Its getters fetch the direct children of one type, return an empty list when Camunda
 * hands back null, and wrap each element in a new bean. Calling getSubProcesses on the results
 * walks deeper levels one at a time.
 */
package de.dfki.myrpa.bpmn.beans;

import de.dfki.commons.stream.Streams;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.camunda.bpm.model.bpmn.instance.ScriptTask;
import org.camunda.bpm.model.bpmn.instance.SubProcess;

public class MyBpmnSubProcess extends MyBpmnDomBean {

    private SubProcess subProcess;

    public MyBpmnSubProcess(SubProcess subProcess) {
        super(subProcess.getDomElement());
        attributes("id", "name");

        this.subProcess = subProcess;
    }

    @Override
    public <T extends MyrpaDomBean> T getExtensionElement(Class<T> myrpaDomBeanClass) throws Exception {
        return getExtensionElement(subProcess, myrpaDomBeanClass);
    }

    @Override
    public Metadata getOrAddMetadata() throws Exception {
        return getOrAddMetadata(subProcess);
    }

    /**
     * Returns only the next nesting level; a recursive walk must call this again on each result.
     */
    public List<MyBpmnSubProcess> getSubProcesses() throws Exception {
        Collection<SubProcess> subProcesses = subProcess.getChildElementsByType(SubProcess.class);
        if (subProcesses == null) {
            return Collections.emptyList();
        }
        List<MyBpmnSubProcess> mySubProcesses = Streams.map(subProcesses, sub -> new MyBpmnSubProcess(sub));
        return mySubProcesses;
    }

    /**
     * Script tasks that sit deeper, inside child subprocesses, are not included here.
     */
    public List<MyBpmnScriptTask> getScriptTasks() throws Exception {
        Collection<ScriptTask> scriptTasks = subProcess.getChildElementsByType(ScriptTask.class);
        if (scriptTasks == null) {
            return Collections.emptyList();
        }
        List<MyBpmnScriptTask> myScriptTasks = Streams.map(scriptTasks, st -> new MyBpmnScriptTask(st));
        return myScriptTasks;
    }
    
    
}
