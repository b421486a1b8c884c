/*
 * Wraps one Camunda DomElement and reads or writes its direct child elements by local name within
 * a fixed namespace, plus its unqualified attributes. Subclasses declare which names toString
 * prints through the chainable elements, attributes and beanElementNames calls; those lists do not
 * limit what the getters can read. Children listed as bean elements are converted through
 * MyrpaDomBean.fromDomElement, so the bean tree mirrors the XML tree and toString recurses through
 * it.
 */
package de.dfki.myrpa.bpmn.beans;

import de.dfki.commons.stream.Streams;
import de.dfki.commons.string.StringUtil;
import de.dfki.myrpa.bpmn.MyBpmn;
import de.dfki.myrpa.bpmn.MyrpaXml;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.camunda.bpm.model.xml.instance.DomElement;

public class DomBean {

  private DomElement domElement;
  
  /**
   * Namespace used for every child-element lookup and for elements created by setElementString;
   * attributes are read without it.
   */
  private String namespace;

  private String[] elementNames;

  private String[] attributeNames;

  private String[] beanElementNames;


  public DomBean(DomElement domElement, String namespace) {
    this.domElement = domElement;
    
    this.namespace = namespace;
    
    // All three lists start empty, so a bean that never declares names prints only its class
    // prefix.
    elementNames = new String[0];
    
    attributeNames = new String[0];
    
    beanElementNames = new String[0];
  }


  /**
   * Replaces rather than extends the printed element list, so a later call in a subclass
   * constructor overrides earlier names; a null array becomes empty.
   */
  public DomBean elements(String... elementNames) {

    if (elementNames == null)
      elementNames = new String[0];

    this.elementNames = elementNames;

    return this;
  }


  public DomBean attributes(String... attributeNames) {

    if (attributeNames == null)
      attributeNames = new String[0];

    this.attributeNames = attributeNames;

    return this;
  }


  public DomBean beanElementNames(String... beanElementNames) {

    if (beanElementNames == null)
      beanElementNames = new String[0];

    this.beanElementNames = beanElementNames;

    return this;
  }


  /**
   * Returns the stored array itself, not a copy, so changes made to it alter what toString prints.
   */
  public String[] getElementNames() {

    return elementNames;
  }


  public String[] getAttributeNames() {

    return attributeNames;
  }


  public String[] getBeanElementNames() {

    return beanElementNames;
  }


  @Override
  public String toString() {

    ToStringBuilder toStringBuilder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);

    buildToString(toStringBuilder, false, true, "");
    
    return toStringBuilder.toString();
  }


  public String toStringMultiLine() {
    return toStringMultiLine("");
  }


  public String toStringMultiLine(String indent) {

    ToStringBuilder toStringBuilder = new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE);

    buildToString(toStringBuilder, true, true, indent);

    return toStringBuilder.toString();
  }


  /**
   * Appends the declared elements, then the attributes, then the nested beans, each in declaration
   * order. A failure while converting a nested bean is caught and printed as an "ERROR:" entry, so
   * toString does not fail on bad nested content. In multi-line mode each level adds four spaces:
   * a call with indent "" prints children at four spaces and grandchildren at eight.
   */
  protected void buildToString(ToStringBuilder toStringBuilder, boolean multiLine, boolean skipNull, String indent) {

    for (String el : elementNames) {

        String value = getElementString(el);

        if (!skipNull || value != null) 
          toStringBuilder.append(el, value);
    }

    for (String att : attributeNames) {

        String value = getAttributeString(att);

        if (!skipNull || value != null) 
          toStringBuilder.append(att, value);
    }

    for (String el : beanElementNames) {

      String str;

      try {
        MyrpaDomBean value = getMyrpaDomBean(el);
        if (skipNull && value == null) {
          continue;
        }
        if (multiLine) {
          str = StringUtil.indent("    ", value.toStringMultiLine(indent+"    "), false);
        }
        else {
          str = value.toString();
        }
      }
      catch (Exception e) {
        str = "ERROR: "+e.getClass().getSimpleName()+" "+e.getMessage();
      }

      toStringBuilder.append(el, str);
    }
  }


  /**
   * Only direct children in this bean's namespace are returned; a same-named child in another
   * namespace is ignored.
   */
  public List<DomElement> getElements(String elementName) {

    return this.domElement.getChildElementsByNameNs(namespace, elementName);
  }


  public DomElement getElement(String elementName) {

    List<DomElement> elements = getElements(elementName);

    // When several children share the name, the first in document order wins; none yields null.
    return elements != null && !elements.isEmpty() ? elements.get(0) : null;
  }


  public String getElementString(String elementName) {

    DomElement element = getElement(elementName);

    // Returns null when the child is absent, which is what lets toString with skipNull omit it.
    return element != null ? element.getTextContent() : null;
  }


  /**
   * A missing child returns null without calling the converter, so callers must handle null;
   * converter exceptions pass through.
   */
  public MyrpaDomBean getMyrpaDomBean(String elementName) throws Exception {

    DomElement element = getElement(elementName);

    if (element == null) {
      return null;
    }
    
    return MyrpaDomBean.fromDomElement(element);
  }


  public List<MyrpaDomBean> getMyrpaDomBeans(String elementName) throws Exception {

    List<DomElement> elements = getElements(elementName);

    return Streams.map(elements, element -> MyrpaDomBean.fromDomElement(element));
  }


  /**
   * The cast is unchecked and erased, so if the element converts to another bean class, the
   * ClassCastException appears only where the caller uses the result as T.
   */
  @SuppressWarnings("unchecked")
  public <T extends MyrpaDomBean> T getMyrpaDomBean(String elementName, Class<T> cls) throws Exception {

    return (T) getMyrpaDomBean(elementName);
  }


  /**
   * Each element is converted without a type check; a wrong bean type surfaces only when a list
   * item is read as T.
   */
  @SuppressWarnings("unchecked")
  public <T extends MyrpaDomBean> List<T> getMyrpaDomBeans(String elementName, Class<T> cls) throws Exception {

    List<DomElement> elements = getElements(elementName);

    return (List<T>)Streams.map(elements, element -> MyrpaDomBean.fromDomElement(element));
  }


  /**
   * The attribute is looked up by its plain name, independent of the bean's namespace.
   */
  public String getAttributeString(String attributeName) {

    return this.domElement.getAttribute(attributeName);
  }


  public DomElement getDomElement() {
    return domElement;
  }


  /**
   * Compares the wrapped element's own namespace URI, not the namespace given to the constructor.
   */
  public boolean isMyrpaDomElement() {
    return domElement.getNamespaceURI().equals(MyrpaXml.NAMESPACE);
  }


  public boolean isBpmnDomElement() {
    return domElement.getNamespaceURI().equals(MyBpmn.NAMESPACE);
  }


  /**
   * Updates the first matching child if one exists. Otherwise it creates the child in this bean's
   * namespace and appends it as the last child, so repeated calls never add duplicates.
   */
  public void setElementString(String elementName, String text) {

    DomElement element = getElement(elementName);

    if (element == null) {
      element = domElement.getDocument().createElement(namespace, elementName);
      this.domElement.appendChild(element);
    }
    
    element.setTextContent(text);
  }
}
