/*
 * Serializes the BPMN model held by a MyBpmnWrapper into an XML string, by writing it to an
 * in-memory byte stream and decoding those bytes as UTF-8.
 */
package de.dfki.myrpa.util;

import de.dfki.myrpa.bpmn.MyrpaBpmn;
import de.dfki.myrpa.bpmn.beans.MyBpmnWrapper;

import java.io.ByteArrayOutputStream;

import org.camunda.bpm.model.bpmn.Bpmn;

public class WriteUtil {
	
    static {
        // Runs once when the class loads, before writeBpmnToXml can be called.
        MyrpaBpmn.ensure();
    }

    public static String writeBpmnToXml(MyBpmnWrapper myBpmn)
            throws Exception {
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            Bpmn.writeModelToStream(outputStream, myBpmn.getBpmnModelInstance());
            return outputStream.toString("UTF-8");
        }
    }
}
