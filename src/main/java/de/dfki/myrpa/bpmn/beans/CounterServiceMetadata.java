/*
 * Views a counterServiceMetadata element whose id, className and name are printed by toString.
 * Only className has a getter, which returns the first className child's text or null.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;counterServiceMetadata&gt;
 *      &lt;id&gt;$id&lt;/id&gt;
 *      &lt;className&gt;$className&lt;/className&gt;
 *      &lt;name&gt;$name&lt;/name&gt;
 * &lt;/counterServiceMetadata&gt;
 */
public class CounterServiceMetadata extends MyrpaDomBean {

  public CounterServiceMetadata(DomElement domElement) {
    super(domElement);

    elements(id, className, name);
  }


  public String getClassName () {
    
    return getElementString(className);
  }
}
