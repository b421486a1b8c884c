/*
 * Extends the Camunda BPMN model so that parsing also recognises the custom metadata element
 * types. The static initializer replaces Bpmn.INSTANCE, which the static Bpmn read and write
 * methods use, with this subclass. ensure must run before those methods so that the class is
 * loaded and the replacement has happened.
 */
package de.dfki.myrpa.bpmn;

import de.dfki.myrpa.bpmn.beans.camunda.MetadataElementImpl;
import de.dfki.myrpa.bpmn.beans.camunda.MetadataRefElementImpl;
import de.dfki.myrpa.bpmn.beans.camunda.MetadataTypeElementImpl;

import org.camunda.bpm.model.bpmn.Bpmn;
import org.camunda.bpm.model.xml.ModelBuilder;

public class MyrpaBpmn extends Bpmn {

  static {
    INSTANCE = new MyrpaBpmn();
  }

  
  public static void ensure() {
    
    // do nothing, but loads class and executes static code
  }

  
  @Override
  protected void doRegisterTypes(ModelBuilder bpmnModelBuilder) {
    
    // Standard BPMN types are registered first so the custom types are added to an already
    // complete model builder.
    super.doRegisterTypes(bpmnModelBuilder);

    // we can register our element in the ns
    MetadataRefElementImpl.registerType(bpmnModelBuilder);
    MetadataTypeElementImpl.registerType(bpmnModelBuilder);

    // we can register our element in the ns
    MetadataElementImpl.registerType(bpmnModelBuilder);
  }
}
