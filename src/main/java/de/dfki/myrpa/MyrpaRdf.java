/*
 * Declares the RDF class and property identifiers for the myrpa data as string constants. Apart
 * from Algorithm, each one is ONTO followed by a hash and a local name, so AlgorithmGroup
 * evaluates to "pimo:myrpa#AlgorithmGroup". As interface fields they are implicitly public static
 * final. Because they are built only from literals and other constants, they are compile-time
 * constants, which Java inlines into every class that reads them.
 */
package de.dfki.myrpa;

public interface MyrpaRdf {


  /**
   * Shared prefix of every identifier except Algorithm. Its value is inlined into callers at
   * compile time, so a change only takes effect in classes that are recompiled.
   */
  String ONTO = "pimo:myrpa";


  String AlgorithmGroup = ONTO + "#AlgorithmGroup";


  String FunctionGroup = ONTO + "#FunctionGroup";

 
  String RuleProcessGroup = ONTO + "#RuleProcessGroup";

 
  String containsAlgorithm = ONTO + "#containsAlgorithm";

 
  String isContainedInGroup = ONTO + "#isContainedInGroup";

 
  String hasSubGroup = ONTO + "#hasSubGroup";

 
  String isSubGroupOf = ONTO + "#isSubGroupOf";

 
  String groupAsJson = ONTO + "#groupAsJson";


  String Function = ONTO + "#Function";

 
  String invokesFunction = ONTO + "#invokesFunction";

  
  String isInvokedByFunctionAction = ONTO + "#isInvokedByFunctionAction";

 
  String isUsedInCheckpointService = ONTO + "#isUsedInCheckpointService";

 
  String functionId = ONTO + "#functionId";

 
  String script = ONTO + "#script";

 
  String scriptComment = ONTO + "#scriptComment";

 
  String functionDefinitionAsJson = ONTO + "#functionDefinitionAsJson";


  /**
   * Built from the "pimo:thing" prefix rather than ONTO, so it keeps its value if ONTO is changed.
   */
  String Algorithm = "pimo:thing#Algorithm";

 
  String Process = ONTO + "#Process";

 
  String RuleProcess = ONTO + "#RuleProcess";

 
  String bpmn = ONTO + "#bpmn";

 
  String bpmnWithLayout = ONTO + "#bpmnWithLayout";

 
  String Task = ONTO + "#Task";

 
  String CheckpointTask = ONTO + "#CheckpointTask";

  
  String hasTask = ONTO + "#hasTask";

 
  String isTaskIn = ONTO + "#isTaskIn";

 
  String CheckpointService = ONTO + "#CheckpointService";

 
  String CheckpointProcess = ONTO + "#CheckpointProcess";

 
  String invokesCheckpointProcess = ONTO + "#invokesCheckpointProcess";

 
  String isInvokedByCheckpointService = ONTO + "#isInvokedByCheckpointService";

 
  String InvokeRuleProcessTask = ONTO + "#InvokeRuleProcessTask";

 
  String invokesRuleProcess = ONTO + "#invokesRuleProcess";

 
  String isInvokedByRuleProcess = ONTO + "#isInvokedByRuleProcess";

 
  String AdvancedExecuteService = ONTO + "#AdvancedExecuteService";

 
  String CounterService = ONTO + "#CounterService";

 
  String BuildInTask = ONTO + "#BuildInTask";

 
  String ServiceTask = ONTO + "#ServiceTask";

 
  String TriggeredTask = ONTO + "#TriggeredTask";

 
  String isTriggeredBy = ONTO + "#isTriggeredBy";

 
  String triggers = ONTO + "#triggers";

  
  String ControlFlowNode = ONTO + "#ControlFlowNode";

 
  String Loop = ONTO + "#Loop";

 
  String Xor = ONTO + "#Xor";

 
  String hasControlFlowNode = ONTO + "#hasControlFlowNode";

 
  String isControlFlowNodeIn = ONTO + "#isControlFlowNodeIn";



  /**
   * These generic property names carry the same ONTO prefix as the domain-specific ones, so an id
   * or status from this vocabulary never collides with one from another prefix.
   */
  String id = ONTO + "#id";

  String path = ONTO + "#path";

  

  String className = ONTO + "#className";

  String description = ONTO + "#description";



 
  String status = ONTO + "#status";

  
  String statusDescription = ONTO + "#statusDescription";

  

 
  String command = ONTO + "#command";
  
  
  String bagOfWords = ONTO+"#bagOfWords";
  
  
  String rebirthId = ONTO+"#rebirthId";
  
  
  String isDraft = ONTO+"#isDraft";
}
