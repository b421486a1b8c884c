/*
 * Marker type for the type child of a metadata element, adding no members.
 */
package de.dfki.myrpa.bpmn.beans.camunda;

import org.camunda.bpm.model.bpmn.instance.BpmnModelElementInstance;

public interface MetadataTypeElement extends BpmnModelElementInstance {
}
