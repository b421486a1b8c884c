/*
 * Typed view of a metadata element with get and set pairs for its ref text, type text and test
 * value.
 */
package de.dfki.myrpa.bpmn.beans.camunda;

import org.camunda.bpm.model.xml.instance.ModelElementInstance;

public interface MetadataElement extends ModelElementInstance {
  String getRef();

  void setRef(String refText);
  
  String getType();

  void setType(String typeText);

  String getTest();
  
  void setTest(String test);
}
