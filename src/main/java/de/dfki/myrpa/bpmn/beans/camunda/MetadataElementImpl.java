/*
 * Implements the metadata element on the Camunda XML model API. Call registerType on the
 * ModelBuilder before using any instance. It is the only place that assigns the three static
 * descriptors, and every getter and setter goes through them. Those descriptors are shared by all
 * instances. The ref and type values are stored as text in child elements, while test is an
 * attribute on the element itself.
 */
package de.dfki.myrpa.bpmn.beans.camunda;

import de.dfki.myrpa.bpmn.MyrpaXml;

import org.camunda.bpm.model.bpmn.impl.instance.BpmnModelElementInstanceImpl;
import org.camunda.bpm.model.xml.ModelBuilder;
import org.camunda.bpm.model.xml.impl.instance.ModelTypeInstanceContext;
import org.camunda.bpm.model.xml.type.ModelElementTypeBuilder;
import org.camunda.bpm.model.xml.type.attribute.Attribute;
import org.camunda.bpm.model.xml.type.child.ChildElement;
import org.camunda.bpm.model.xml.type.child.SequenceBuilder;

public class MetadataElementImpl extends BpmnModelElementInstanceImpl implements MetadataElement {
  public static final String ELEMENT = "metadata";
  public static final String ATTRIBUTE_TEST = "test";  

  protected static Attribute<String> testAttribute;
  protected static ChildElement<MetadataRefElement> refElement;
  protected static ChildElement<MetadataTypeElement> typeElement;

  public MetadataElementImpl(ModelTypeInstanceContext instanceContext) {
    super(instanceContext);
  }

  /**
   * Defines the metadata element in the MyrpaXml namespace and gives the model a provider that
   * builds MetadataElementImpl objects for it.
   */
  public static void registerType(ModelBuilder modelBuilder) {
    ModelElementTypeBuilder typeBuilder = modelBuilder.defineType(MetadataElement.class, ELEMENT)
    .namespaceUri(MyrpaXml.NAMESPACE)
    .instanceProvider(new ModelElementTypeBuilder.ModelTypeInstanceProvider<MetadataElement>() {
      @Override
      public MetadataElement newInstance(ModelTypeInstanceContext instanceContext) {
        return new MetadataElementImpl(instanceContext);
      }
    });

    // The sequence fixes the child order, so ref comes before type.
    SequenceBuilder sequenceBuilder = typeBuilder.sequence();

    refElement = sequenceBuilder.element(MetadataRefElement.class)
    .build();
    typeElement = sequenceBuilder.element(MetadataTypeElement.class)
    .build();

    testAttribute = typeBuilder.stringAttribute(ATTRIBUTE_TEST)
    		.namespace(MyrpaXml.NAMESPACE)
    		.build();

    typeBuilder.build();
  }

  @Override
  public String getTest() {
    return testAttribute.getValue(this);
  }

  @Override
  public void setTest(String test) {
    testAttribute.setValue(this, test);
  }

  @Override
  public String getRef() {
    MetadataRefElement ref = refElement.getChild(this);
    return ref == null ? null : ref.getTextContent();
  }

  @Override
  public void setRef(String refText) {
    MetadataRefElement ref = refElement.getChild(this);
    if(ref == null) {
      // A missing ref child is created and attached first, so setRef works on a bare metadata
      // element; getRef on such an element returns null.
      ref = modelInstance.newInstance(MetadataRefElement.class);
      refElement.setChild(this,  ref);
    }
    ref.setTextContent(refText);
  }
  
  @Override
  public String getType() {
	    MetadataTypeElement type = typeElement.getChild(this);
	    return type == null ? null : type.getTextContent();
	  }

	  @Override
	  public void setType(String typeText) {
	    MetadataTypeElement type = typeElement.getChild(this);
	    if(type == null) {
	      // This is the same create-if-missing step as in setRef, applied to the type child.
	      type = modelInstance.newInstance(MetadataTypeElement.class);
	      typeElement.setChild(this,  type);
	    }
	    type.setTextContent(typeText);
	  }  
}
