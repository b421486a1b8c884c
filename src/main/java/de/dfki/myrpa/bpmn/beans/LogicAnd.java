/*
 * Views a logicAnd condition whose children may be trigger objects or further logicAnd and logicOr
 * blocks, forming a nested condition tree.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;logicAnd&gt;
 *      &lt;triggerObject&gt;$triggerObject&lt;/triggerObject&gt;
 *      &lt;logicOr&gt;$logicOr&lt;/logicOr&gt;
 *      &lt;logicAnd&gt;$logicAnd&lt;/logicAnd&gt;
 * &lt;/logicAnd&gt;
 */
public class LogicAnd extends TriggerObject {

  public LogicAnd(DomElement domElement) {
    super(domElement);

    // Replaces any bean element names set by the TriggerObject constructor, so toString prints
    // exactly these three children.
    beanElementNames(triggerObject, logicOr, logicAnd);
  }
}
