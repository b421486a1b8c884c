/*
 * Typed view of an advancedExecuteServiceMetadata element that exposes its className and command
 * texts.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;advancedExecuteServiceMetadata&gt;
 *      &lt;id&gt;$id&lt;/id&gt;
 *      &lt;className&gt;$className&lt;/className&gt;
 *      &lt;name&gt;$name&lt;/name&gt;
 *      &lt;command&gt;$command&lt;/command&gt;
 * &lt;/advancedExecuteServiceMetadata&gt;
 */
public class AdvancedExecuteServiceMetadata extends MyrpaDomBean {

  public AdvancedExecuteServiceMetadata(DomElement domElement) {
    super(domElement);

    // These names only control what toString prints; the getters read their child elements whether
    // or not they are listed.
    elements(id, className, name, command);
  }

  
  public String getClassName() {

    return getElementString(className);
  }
  
  
  /**
   * Returns the text of the first command child, or null when there is none.
   */
  public String getCommand() {

    return getElementString(command);
  }
}
