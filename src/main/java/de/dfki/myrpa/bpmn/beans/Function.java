/*
 * Views a function element with an id, name, description and script.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;function&gt;
 *      &lt;id&gt;$id&lt;/id&gt;
 *      &lt;name&gt;$name&lt;/name&gt;
 *      &lt;description&gt;$description&lt;/description&gt;
 *      &lt;script&gt;$script&lt;/script&gt;
 * &lt;/function&gt;
 */
public class Function extends MyrpaDomBean {

  public Function(DomElement domElement) {
    super(domElement);

    elements(id, name, description);
  }


  /**
   * script is not in the elements list, so toString leaves it out, but this getter still returns
   * the first script child's text or null.
   */
  public String getScript() {
    return getElementString(script);
  }
}
