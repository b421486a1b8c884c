/*
 * Wraps a blockMetadata element holding a start flag, a matching node value and a type, all read
 * as child element text.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;blockMetadata&gt;
 *      &lt;isStartNode&gt;$isStartNode&lt;/isStartNode&gt;
 *      &lt;matchingNode&gt;$matchingNode&lt;/matchingNode&gt;
 *      &lt;type&gt;$type&lt;/type&gt;
 * &lt;/blockMetadata&gt;
 */
public class BlockMetadata extends MyrpaDomBean {

  public BlockMetadata(DomElement domElement) {
    super(domElement);

    elements(isStartNode, matchingNode, type);
  }

  
  /**
   * Boolean.parseBoolean yields true only for the text "true" in any letter case, so a missing
   * element (null) or any other text reads as false.
   */
  public boolean isStartNode() {
    return Boolean.parseBoolean(getElementString(isStartNode));
  }

  
  /**
   * Returns the matchingNode element's text as it stands.
   */
  public String getMatchingNodeType() {
    return getElementString(matchingNode);
  }
  
  
  public String getType() {
    return getElementString(type);
  }
}
