/*
 * Read-only view of a b4Object element with no getters of its own, so listing id, className and
 * name only makes them appear in toString output.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;b4Object&gt;
 *      &lt;id&gt;$id&lt;/id&gt;
 *      &lt;className&gt;$className&lt;/className&gt;
 *      &lt;name&gt;$name&lt;/name&gt;
 * &lt;/b4Object&gt;
 */
public class B4Object extends MyrpaDomBean {

  public B4Object(DomElement domElement) {
    super(domElement);
    
    elements(id, className, name);
  }
}
