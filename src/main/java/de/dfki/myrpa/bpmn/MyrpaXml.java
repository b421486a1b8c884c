/*
 * Collects the namespace of the myrpa extension XML and the local names of its elements, which the
 * bean classes pass unqualified to elements, beanElementNames and the DomBean getters.
 * DomBean.isMyrpaDomElement tells these elements apart by comparing an element's namespace URI
 * with NAMESPACE as a plain string, so the value must match the documents exactly.
 */
package de.dfki.myrpa.bpmn;

public interface MyrpaXml {

  String NAMESPACE = "http://www.myrpa.de";
  
  
  String id = "id";
  
  String name = "name";
  
  String description = "description";
  
  
  String path = "path";
  
  String className = "className";
  
  
  String key = "key";
  
  String clickType = "clickType";
  
  String start = "start";
  
  String windowTitle = "windowTitle";
  
  String controlClassNN = "controlClassNN";
  
  String modifier = "modifier";
  
  String time = "time";
  
  
  String parameter = "parameter";
  
  String script = "script";
  
  String functionId = "functionId";
  
  String type = "type";
  
  String value = "value";
  
  String command = "command";
  
  String condition = "condition";
  
  String text = "text";
  
  String code = "code";
  
  
  String status = "status";
  
  String statusDescription = "statusDescription";
  
  
  /**
   * Names of metadata blocks that occur as nested bean elements, for example recordingMetadata,
   * which CheckpointServiceMetadata declares as a bean element.
   */
  String checkpointServiceMetadata = "checkpointServiceMetadata";
  
  String recordingMetadata = "recordingMetadata";
  
  String advancedExecuteServiceMetadata = "advancedExecuteServiceMetadata";
  
  String counterServiceMetadata = "counterServiceMetadata";
  
  String ruleProcessMetadata = "ruleProcessMetadata";
  
  
  /**
   * triggerObject, logicOr and logicAnd are the child names that LogicAnd and LogicOr both accept,
   * so conditions can nest to any depth.
   */
  String triggerObject = "triggerObject";
  
  String b4Object = "b4Object";
  
  String logicOr = "logicOr";

  String logicAnd = "logicAnd";
  
  
  String isBlockOriented = "isBlockOriented";
  
  String blockMetadata = "blockMetadata";
  
  
  String isStartNode = "isStartNode";
  
  String matchingNode = "matchingNode";
  
  
  /**
   * ref and subref are the elements that Metadata reads and writes.
   */
  String ref = "ref";

  String subref = "subref";

  
  String from = "from";

  String to = "to";
  
  String message = "message";

  String subject = "subject";
}
