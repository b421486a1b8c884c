/*
 * Minimal view of a buildInTask element; id and name are listed only so that toString prints them.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;buildInTask&gt;
 *      &lt;id&gt;$id&lt;/id&gt;
 *      &lt;name&gt;$name&lt;/name&gt;
 * &lt;/buildInTask&gt;
 */
public class BuildInTaskExt extends MyrpaDomBean {

  public BuildInTaskExt(DomElement domElement) {
    super(domElement);

    elements(id, name);
  }
}
