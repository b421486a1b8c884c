/*
 * Views a logicOr condition built from the same nested child kinds as LogicAnd.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;logicOr&gt;
 *      &lt;triggerObject&gt;$triggerObject&lt;/triggerObject&gt;
 *      &lt;logicOr&gt;$logicOr&lt;/logicOr&gt;
 *      &lt;logicAnd&gt;$logicAnd&lt;/logicAnd&gt;
 * &lt;/logicOr&gt;
 */
public class LogicOr extends TriggerObject {

  public LogicOr(DomElement domElement) {
    super(domElement);

    // Overrides the parent's bean element list, so toString recurses into exactly these children.
    beanElementNames(triggerObject, logicOr, logicAnd);
  }
}
