/*
 * Holds the BPMN 2.0 model namespace and the unqualified attribute names that MyBpmnDomBean reads
 * from BPMN elements.
 */
package de.dfki.myrpa.bpmn;

public interface MyBpmn {

  String NAMESPACE = "http://www.omg.org/spec/BPMN/20100524/MODEL";
  
  
  String id = "id";

  String name = "name";
  
  String targetNamespace = "targetNamespace";
}
