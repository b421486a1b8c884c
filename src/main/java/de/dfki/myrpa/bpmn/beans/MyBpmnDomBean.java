/*
 * Base for beans that wrap BPMN-namespace elements, exposing their id and name attributes and the
 * myrpa beans stored in a BPMN element's extensionElements. Each extension child is converted
 * through MyrpaDomBean.fromDomElement. getOrAddMetadata(BaseElement) builds on
 * getExtensionElements and creates the container and metadata element when they are missing.
 * Subclasses supply the abstract variants for their own element.
 */
package de.dfki.myrpa.bpmn.beans;

import de.dfki.commons.stream.Streams;
import de.dfki.myrpa.bpmn.MyBpmn;
import de.dfki.myrpa.bpmn.beans.camunda.MetadataElement;

import java.util.ArrayList;
import java.util.List;

import org.camunda.bpm.model.bpmn.Query;
import org.camunda.bpm.model.bpmn.instance.BaseElement;
import org.camunda.bpm.model.bpmn.instance.ExtensionElements;
import org.camunda.bpm.model.xml.ModelInstance;
import org.camunda.bpm.model.xml.instance.DomElement;
import org.camunda.bpm.model.xml.instance.ModelElementInstance;

public abstract class MyBpmnDomBean extends DomBean {

  public MyBpmnDomBean(DomElement domElement) {
    super(domElement, MyBpmn.NAMESPACE);
  }


  public abstract <T extends MyrpaDomBean> T getExtensionElement(Class<T> myrpaDomBeanClass) throws Exception;
  
  
  public abstract Metadata getOrAddMetadata() throws Exception;


  /**
   * Expects at most one extension child: no extensionElements or no child gives null, more than
   * one throws with this bean's toString in the message, and exactly one is converted.
   */
  public MyrpaDomBean getExtensionElement(ExtensionElements ee) throws Exception {
    
    if (ee == null)
      return null;

    Query<ModelElementInstance> elementsQuery = ee.getElementsQuery();

    if (elementsQuery.count() <= 0)
      return null;

    if (elementsQuery.count() > 1)
      throw new Exception("multiple extensionElements in process "+toString());

    DomElement extDom = elementsQuery.singleResult().getDomElement();
    return MyrpaDomBean.fromDomElement(extDom);
  }


  public List<MyrpaDomBean> getExtensionElements(ExtensionElements ee) throws Exception {

    List<MyrpaDomBean> extBeans = new ArrayList<>();

    // A BPMN element without extensionElements yields an empty list rather than null.
    if (ee == null)
      return extBeans;

    Query<ModelElementInstance> elementsQuery = ee.getElementsQuery();

    List<ModelElementInstance> elements = elementsQuery.list();

    for (ModelElementInstance el : elements) {
      DomElement extDom = el.getDomElement();
      MyrpaDomBean extBean = MyrpaDomBean.fromDomElement(extDom);
      extBeans.add(extBean);
    }

    return extBeans;
  }


  public List<MyrpaDomBean> getExtensionElements(BaseElement bpmnElement) throws Exception {

    return getExtensionElements(bpmnElement.getExtensionElements());
  }


  @SuppressWarnings("unchecked")
  public <T extends MyrpaDomBean> T getExtensionElement(BaseElement bpmnElement, Class<T> myrpaDomBeanClass) throws Exception {

    List<MyrpaDomBean> extList = getExtensionElements(bpmnElement);
    
    // Matching uses isAssignableFrom, so requesting a superclass such as TriggerObject also
    // matches a LogicAnd or LogicOr child.
    MyrpaDomBean myrpaExt = Streams.pick(extList, ext -> myrpaDomBeanClass.isAssignableFrom(ext.getClass()));
    
    return (T)myrpaExt;
  }


  public Metadata getOrAddMetadata(BaseElement bpmnElement) throws Exception {

    // check existing
    List<MyrpaDomBean> extList = getExtensionElements(bpmnElement);
    // instanceof accepts Metadata and its subclasses, so an existing metadata bean is reused
    // instead of a second one being added.
    MyrpaDomBean myrpaExt = Streams.pick(extList, ext -> ext instanceof Metadata);
    if (myrpaExt != null)
      return (Metadata)myrpaExt;
    
    // create new
    ExtensionElements extensionElements = bpmnElement.getExtensionElements();
    ModelInstance modelInstance = bpmnElement.getModelInstance();
    
    // A new container exists only in memory until setExtensionElements below attaches it to the
    // BPMN element; without that step, the new metadata would not be part of the model.
    if (extensionElements == null) {
      extensionElements = modelInstance.newInstance(ExtensionElements.class);
    }
    
    MetadataElement md = extensionElements.addExtensionElement(MetadataElement.class);
    
    bpmnElement.setExtensionElements(extensionElements);
    
    // The returned bean wraps the newly created, still empty element, so callers fill it through
    // setRef, setType and setSubref.
    myrpaExt = Metadata.fromDomElement(md.getDomElement());
    
    return (Metadata)myrpaExt;
  }
  
  
  /**
   * Id and name are read as attributes of the BPMN element without a namespace.
   */
  public String getId() {
    return getAttributeString(MyBpmn.id);
  }
  
  
  public String getName() {
    return getAttributeString(MyBpmn.name);
  }
}
