/*
 * Views a checkpointServiceMetadata element together with its nested recording metadata.
 */
package de.dfki.myrpa.bpmn.beans;

import org.camunda.bpm.model.xml.instance.DomElement;

/**
 * &lt;checkpointServiceMetadata&gt;
 *      &lt;id&gt;$id&lt;/id&gt;
 *      &lt;className&gt;$className&lt;/className&gt;
 *      &lt;name&gt;$name&lt;/name&gt;
 *      &lt;recordingMetadata&gt;{@link RecordingMetadata 0..*}&lt;/recordingMetadata&gt;
 * &lt;/checkpointServiceMetadata&gt;
 */
public class CheckpointServiceMetadata extends MyrpaDomBean {

  public CheckpointServiceMetadata(DomElement domElement) {
    super(domElement);

    elements(id, className, name);
    
    // Declaring recordingMetadata as a bean element makes toString convert and print it as a
    // nested bean rather than as plain text.
    beanElementNames(recordingMetadata);
  }

  
  /**
   * Several recordingMetadata children may exist, but only the first is returned, or null when
   * there is none; conversion exceptions propagate.
   */
  public RecordingMetadata getRecordingMetadata() throws Exception {

    return getMyrpaDomBean(recordingMetadata, RecordingMetadata.class);
  }
}
