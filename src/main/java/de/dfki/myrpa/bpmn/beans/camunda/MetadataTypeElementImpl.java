/*
 * Implements the type element as a text-only node. It declares no attributes or children, and
 * MetadataElementImpl reads and writes its text content directly.
 */
package de.dfki.myrpa.bpmn.beans.camunda;

import de.dfki.myrpa.bpmn.MyrpaXml;

import org.camunda.bpm.model.bpmn.impl.instance.BpmnModelElementInstanceImpl;
import org.camunda.bpm.model.xml.ModelBuilder;
import org.camunda.bpm.model.xml.impl.instance.ModelTypeInstanceContext;
import org.camunda.bpm.model.xml.type.ModelElementTypeBuilder;

public class MetadataTypeElementImpl extends BpmnModelElementInstanceImpl implements MetadataTypeElement {
  
  public MetadataTypeElementImpl(ModelTypeInstanceContext instanceContext) {
    super(instanceContext);
  }

  /**
   * Registers the type element in the MyrpaXml namespace with a provider that builds
   * MetadataTypeElementImpl objects. The model relies on this registration whenever it needs a
   * type instance, including the newInstance call in setType.
   */
  public static void registerType(ModelBuilder modelBuilder) {
    ModelElementTypeBuilder typeBuilder = modelBuilder.defineType(MetadataTypeElement.class, "type")
    .namespaceUri(MyrpaXml.NAMESPACE)
    .instanceProvider(new ModelElementTypeBuilder.ModelTypeInstanceProvider<MetadataTypeElement>() {
      @Override
      public MetadataTypeElement newInstance(ModelTypeInstanceContext instanceContext) {
        return new MetadataTypeElementImpl(instanceContext);
      }
    });
    typeBuilder.build();
  }    
}
