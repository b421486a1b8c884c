/*
 * Entry point for reading BPMN XML into a Camunda model and walking its processes. Parsing goes
 * through MyrpaBpmn, which the static initializer prepares first. The resulting model instance is
 * held and queried on each call. Processes can be read as raw Camunda elements or as MyBpmnProcess
 * wrappers, and the single-process getters reject models that hold zero or several processes.
 */
package de.dfki.myrpa.bpmn.beans;

import de.dfki.commons.stream.Streams;
import de.dfki.myrpa.bpmn.MyrpaBpmn;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.camunda.bpm.model.bpmn.BpmnModelInstance;
import org.camunda.bpm.model.bpmn.instance.Definitions;
import org.camunda.bpm.model.bpmn.instance.Process;
import org.camunda.bpm.model.xml.ModelInstance;

public class MyBpmnWrapper {

    private BpmnModelInstance bpmn;

    static {
        // Runs once when the class is initialized, so MyrpaBpmn is prepared before any reading
        // method in this class can parse.
        MyrpaBpmn.ensure();
    }

    public MyBpmnWrapper(BpmnModelInstance bpmn) {
        this.bpmn = bpmn;
    }

    public static MyBpmnWrapper readModelFromXmlString(String xml) throws IOException {
        // Converts the string to a stream of its UTF-8 bytes before parsing.
        InputStream xmlInputStream = IOUtils.toInputStream(xml, "UTF-8");
        return readModelFromXmlStream(xmlInputStream);
    }

    public static MyBpmnWrapper readModelFromXmlStream(InputStream xmlInputStream) {
        BpmnModelInstance bpmn = MyrpaBpmn.readModelFromStream(xmlInputStream);
        return new MyBpmnWrapper(bpmn);
    }

    public BpmnModelInstance getBpmnModelInstance() {
        return bpmn;
    }

    public Definitions getDefinitions() {
        return bpmn.getDefinitions();
    }

    public ModelInstance getModelInstance() {
        return getDefinitions().getModelInstance();
    }

    public Collection<Process> getBpmnProcesses() {
        ModelInstance modelInstance = getModelInstance();
        // Collects every Process element in the whole model instance, not only the direct children
        // of the definitions.
        Collection<Process> processes = modelInstance.getModelElementsByType(Process.class);
        if (processes == null) {
            processes = Collections.emptyList();
        }
        return processes;
    }

    /**
     * Requires exactly one process: none, or more than one, raises an Exception with a matching
     * message.
     */
    public Process getBpmnProcess() throws Exception {
        Collection<Process> processes = getBpmnProcesses();
        if (processes == null || processes.isEmpty()) {
            throw new Exception("no process in BPMN");
        }
        if (processes.size() > 1) {
            throw new Exception("multiple processes in BPMN");
        }
        return processes.iterator().next();
    }

    public List<MyBpmnProcess> getProcesses() {
        Collection<Process> bpmnProcesses = getBpmnProcesses();
        List<MyBpmnProcess> myProcesses = Streams.map(bpmnProcesses, proc -> new MyBpmnProcess(proc));
        return myProcesses;
    }
    
    public MyBpmnProcess getProcess() throws Exception {
        List<MyBpmnProcess> myProcesses = getProcesses();
        if (myProcesses == null || myProcesses.isEmpty()) {
            throw new Exception("no process in BPMN");
        }
        if (myProcesses.size() > 1) {
            throw new Exception("multiple processes in BPMN");
        }
        return myProcesses.get(0);
    }

}
