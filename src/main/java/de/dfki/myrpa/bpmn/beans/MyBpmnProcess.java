/*
 * Wraps a Camunda BPMN process as a DOM bean with id and name attributes, and offers typed views
 * of its direct child elements. Each getter asks the Camunda process for the children of one
 * element type. It returns an empty list when the collection comes back as null, and otherwise
 * maps every element to a new wrapper bean, so repeated calls build fresh wrappers.
 * Extension-element and metadata requests go to the inherited helpers with the process as the
 * source.
 */
package de.dfki.myrpa.bpmn.beans;

import de.dfki.commons.stream.Streams;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.camunda.bpm.model.bpmn.instance.ExclusiveGateway;
import org.camunda.bpm.model.bpmn.instance.Process;
import org.camunda.bpm.model.bpmn.instance.ScriptTask;
import org.camunda.bpm.model.bpmn.instance.ServiceTask;
import org.camunda.bpm.model.bpmn.instance.SubProcess;
import org.camunda.bpm.model.bpmn.instance.Task;

public class MyBpmnProcess extends MyBpmnDomBean {

    /**
     * The Camunda model element is kept for the child and extension lookups, because the
     * superclass only receives its DOM element.
     */
    private Process process;

    public MyBpmnProcess(Process process) {
        super(process.getDomElement());
        attributes("id", "name");

        this.process = process;
    }

    @Override
    public <T extends MyrpaDomBean> T getExtensionElement(Class<T> myrpaDomBeanClass) throws Exception {
        return getExtensionElement(process, myrpaDomBeanClass);
    }

    @Override
    public Metadata getOrAddMetadata() throws Exception {
        return getOrAddMetadata(process);
    }

    /**
     * Only subprocesses directly under the process are returned; nested ones are reached through
     * MyBpmnSubProcess.getSubProcesses.
     */
    public List<MyBpmnSubProcess> getSubProcesses() throws Exception {
        Collection<SubProcess> subProcesses = process.getChildElementsByType(SubProcess.class);
        if (subProcesses == null) {
            return Collections.emptyList();
        }
        List<MyBpmnSubProcess> mySubProcesses = Streams.map(subProcesses, sub -> new MyBpmnSubProcess(sub));
        return mySubProcesses;
    }

    public List<MyBpmnScriptTask> getScriptTasks() throws Exception {
        Collection<ScriptTask> scriptTasks = process.getChildElementsByType(ScriptTask.class);
        if (scriptTasks == null) {
            return Collections.emptyList();
        }
        List<MyBpmnScriptTask> myScriptTasks = Streams.map(scriptTasks, st -> new MyBpmnScriptTask(st));
        return myScriptTasks;
    }

    public List<MyBpmnServiceTask> getServiceTasks() throws Exception {
        Collection<ServiceTask> serviceTasks = process.getChildElementsByType(ServiceTask.class);
        if (serviceTasks == null) {
            return Collections.emptyList();
        }
        List<MyBpmnServiceTask> myServiceTasks = Streams.map(serviceTasks, st -> new MyBpmnServiceTask(st));
        return myServiceTasks;
    }

    public List<MyBpmnExclusiveGateway> getExclusiveGateways() throws Exception {
        Collection<ExclusiveGateway> exclusiveGateways = process.getChildElementsByType(ExclusiveGateway.class);
        if (exclusiveGateways == null) {
            return Collections.emptyList();
        }
        List<MyBpmnExclusiveGateway> myExclusiveGateways = Streams.map(exclusiveGateways, exGW -> new MyBpmnExclusiveGateway(exGW));
        return myExclusiveGateways;
    }

    /**
     * Task.class also matches service and script tasks, because they are Task subtypes in the
     * Camunda model, so they appear here again as plain MyBpmnTask wrappers; MyBpmnTask.isPureTask
     * tells them apart.
     */
    public List<MyBpmnTask> getTasks() throws Exception {
        Collection<Task> tasks = process.getChildElementsByType(Task.class);
        if (tasks == null) {
            return Collections.emptyList();
        }
        List<MyBpmnTask> myTasks = Streams.map(tasks, t -> new MyBpmnTask(t));
        return myTasks;
    }
}
