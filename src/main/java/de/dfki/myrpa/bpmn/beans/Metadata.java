/*
 * Reads and writes the ref, type and subref texts of a metadata element; each setter updates the
 * existing child or creates it.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;metadata&gt;
 *      &lt;ref&gt;$ref&lt;/ref&gt;
 *      &lt;type&gt;$type&lt;/type&gt;
 * &lt;/metadata&gt;
 */
public class Metadata extends MyrpaDomBean {

  public Metadata(DomElement domElement) {
    super(domElement);

    elements(ref, type);
  }
  
  
  public String getRef() {

    return getElementString(ref);
  }
  
  
  public void setRef(String ref) {
    // The constant is qualified because the parameter named ref hides it; setElementString creates
    // the child on first use.
    setElementString(Metadata.ref, ref);
  }
  
  
  public String getType() {

    return getElementString(type);
  }
  
  
  public void setType(String type) {
    setElementString(Metadata.type, type);
  }

  
  /**
   * subref is not in the elements list, so toString does not print it.
   */
  public String getSubref() {

    return getElementString(subref);
  }
  
  
  public void setSubref(String subref) {
    setElementString(Metadata.subref, subref);
  }
}
