/*
 * Implements the ref element as a text-only node. It declares no attributes or children, and
 * MetadataElementImpl reads and writes its text content directly.
 */
package de.dfki.myrpa.bpmn.beans.camunda;

import de.dfki.myrpa.bpmn.MyrpaXml;

import org.camunda.bpm.model.bpmn.impl.instance.BpmnModelElementInstanceImpl;
import org.camunda.bpm.model.xml.ModelBuilder;
import org.camunda.bpm.model.xml.impl.instance.ModelTypeInstanceContext;
import org.camunda.bpm.model.xml.type.ModelElementTypeBuilder;

public class MetadataRefElementImpl extends BpmnModelElementInstanceImpl implements MetadataRefElement{

  public MetadataRefElementImpl(ModelTypeInstanceContext instanceContext) {
    super(instanceContext);
  }

  /**
   * Registers the ref element in the MyrpaXml namespace with a provider that builds
   * MetadataRefElementImpl objects. The model relies on this registration whenever it needs a ref
   * instance, including the newInstance call in setRef.
   */
  public static void registerType(ModelBuilder modelBuilder) {
    ModelElementTypeBuilder typeBuilder = modelBuilder.defineType(MetadataRefElement.class, "ref")
    .namespaceUri(MyrpaXml.NAMESPACE)
    .instanceProvider(new ModelElementTypeBuilder.ModelTypeInstanceProvider<MetadataRefElement>() {
      @Override
      public MetadataRefElement newInstance(ModelTypeInstanceContext instanceContext) {
        return new MetadataRefElementImpl(instanceContext);
      }
    });
    typeBuilder.build();
  }  
}
