/*
 * Reads the sample BPMN of the test resources through MyBpmnWrapper and checks the walk over its
 * elements, the typed myrpa beans of their extension elements, the printed bean trees and the
 * metadata that getOrAddMetadata adds and WriteUtil writes back, with the error paths of each.
 */
package de.dfki.myrpa.bpmn.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dfki.myrpa.bpmn.beans.action.CustomCodeAction;
import de.dfki.myrpa.bpmn.beans.action.FunctionAction;
import de.dfki.myrpa.bpmn.beans.camunda.MetadataElement;
import de.dfki.myrpa.util.ReadUtil;
import de.dfki.myrpa.util.WriteUtil;

import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.camunda.bpm.model.bpmn.instance.Process;
import org.junit.jupiter.api.Test;

/**
 * Each test parses BPMN text afresh with MyBpmnWrapper.readModelFromXmlString, taking either the
 * shared sample resource or a small document built by bpmn. It then reaches elements through
 * getProcess and compares ids, bean values or exception messages. The helpers byId and ids turn
 * bean lists into values that are easy to assert on. No model is shared between tests, so metadata
 * added in one test never reaches another. sample is public and static because ReadUtilTest
 * imports it to build its own inputs.
 */
public class MyBpmnWrapperTest {

  /**
   * Loads /bpmn/sample.bpmn from the test class path and decodes it as UTF-8; the
   * try-with-resources block closes the stream even when reading throws.
   */
  public static String sample() throws Exception {
    try (InputStream in = MyBpmnWrapperTest.class.getResourceAsStream("/bpmn/sample.bpmn")) {
      return IOUtils.toString(in, "UTF-8");
    }
  }


  /**
   * Wraps process markup in a definitions root that declares the BPMN model namespace as the
   * default and binds the myrpa prefix, so snippets such as <myrpa:blockMetadata/> parse; bpmn("")
   * gives a document with no process at all.
   */
  static String bpmn(String processes) {
    return "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\" xmlns:myrpa=\"http://www.myrpa.de\""
        + " targetNamespace=\"t\">" + processes + "</definitions>";
  }


  /**
   * Returns the first bean whose id equals the given one, and Optional.get throws
   * NoSuchElementException when none matches; calling equals on the argument keeps beans with a
   * null id from throwing.
   */
  static <T extends MyBpmnDomBean> T byId(List<T> beans, String id) {
    return beans.stream().filter(b -> id.equals(b.getId())).findFirst().get();
  }


  /**
   * Sorts the ids so assertions do not depend on the order in which the wrapper lists beans, e.g.
   * tasks listed as svc, plain, fn give [fn, plain, svc].
   */
  static List<String> ids(List<? extends MyBpmnDomBean> beans) {
    return beans.stream().map(MyBpmnDomBean::getId).sorted().collect(Collectors.toList());
  }


  @Test
  public void walksProcessAndSubProcesses() throws Exception {
    MyBpmnProcess process = MyBpmnWrapper.readModelFromXmlString(sample()).getProcess();

    assertEquals("proc", process.getId());
    assertEquals("Invoice", process.getName());
    // getTasks also returns the script task fn and the service task svc, but isPureTask is true
    // only for plain; each typed list below holds just its own kind.
    assertEquals(List.of("fn", "plain", "svc"), ids(process.getTasks()));
    assertTrue(byId(process.getTasks(), "plain").isPureTask());
    assertFalse(byId(process.getTasks(), "fn").isPureTask());
    assertFalse(byId(process.getTasks(), "svc").isPureTask());
    assertEquals(List.of("svc"), ids(process.getServiceTasks()));
    assertEquals(List.of("fn"), ids(process.getScriptTasks()));
    assertEquals(List.of("gw"), ids(process.getExclusiveGateways()));
    assertEquals(List.of("sub"), ids(process.getSubProcesses()));

    // Subprocesses are walked the same way: the script task code and the nested subprocess inner
    // belong to sub, not to the process lists above.
    MyBpmnSubProcess sub = process.getSubProcesses().get(0);
    assertEquals(List.of("code"), ids(sub.getScriptTasks()));
    assertEquals(List.of("inner"), ids(sub.getSubProcesses()));

    // The same XML read through ReadUtil gives the raw Camunda model, where the process is found
    // by id and carries the same name as the wrapper.
    Process read = ReadUtil.readBpmnInstanceFromXml(sample()).getModelElementById("proc");
    assertEquals("Invoice", read.getName());
  }


  @Test
  public void processCountErrors() throws Exception {
    // getProcess and getBpmnProcess both require exactly one process; zero processes and two
    // processes each give their own message, and both accessors are checked for each case.
    MyBpmnWrapper none = MyBpmnWrapper.readModelFromXmlString(bpmn(""));
    assertEquals("no process in BPMN", assertThrows(Exception.class, none::getProcess).getMessage());
    assertEquals("no process in BPMN", assertThrows(Exception.class, none::getBpmnProcess).getMessage());

    MyBpmnWrapper two = MyBpmnWrapper.readModelFromXmlString(bpmn("<process id=\"a\"/><process id=\"b\"/>"));
    assertEquals("multiple processes in BPMN", assertThrows(Exception.class, two::getProcess).getMessage());
    assertEquals("multiple processes in BPMN", assertThrows(Exception.class, two::getBpmnProcess).getMessage());
  }


  @Test
  public void readsTypedBeans() throws Exception {
    MyBpmnProcess process = MyBpmnWrapper.readModelFromXmlString(sample()).getProcess();

    RuleProcessMetadata rule = process.getExtensionElement(RuleProcessMetadata.class);
    assertEquals("rp1", rule.getId());
    // The expected path holds a single backslash, which the Java literal doubles.
    assertEquals("rules\\invoice", rule.getPath());
    assertTrue(rule.isBlockOriented());

    FunctionAction function = process.getScriptTasks().get(0).getExtensionElement(FunctionAction.class);
    assertEquals("f1", function.getFunctionId());
    // The parameter has no typed getter here, so its value is read through getAttributeString with
    // the attribute name value.
    assertEquals("a.txt", function.getParameter().get(0).getAttributeString("value"));

    RecordingMetadata recording = process.getServiceTasks().get(0)
        .getExtensionElement(CheckpointServiceMetadata.class).getRecordingMetadata();
    assertEquals("Recording", recording.getName());
    // The untyped getExtensionElement also returns an instance of the concrete bean class.
    assertTrue(process.getServiceTasks().get(0).getExtensionElement() instanceof CheckpointServiceMetadata);

    BlockMetadata block = process.getExclusiveGateways().get(0).getExtensionElement(BlockMetadata.class);
    assertTrue(block.isStartNode());
    assertEquals("gw2", block.getMatchingNodeType());
    // Asking for a class that the element does not carry returns null instead of throwing.
    assertNull(process.getExclusiveGateways().get(0).getExtensionElement(FunctionAction.class));

    MyBpmnSubProcess sub = process.getSubProcesses().get(0);
    // getMyrpaDomBean finds a child bean by its element name, either cast to a given class or
    // returned untyped as in the logicOr check.
    LogicAnd and = (LogicAnd) sub.getExtensionElement(TriggerMetadata.class).getLogicAnd();
    assertEquals("x > 1", and.getMyrpaDomBean("triggerObject", TriggerObject.class).getCondition());
    assertTrue(and.getMyrpaDomBean("logicOr") instanceof LogicOr);
    assertEquals("Send(\"a\")", sub.getScriptTasks().get(0).getExtensionElement(CustomCodeAction.class).getCode());
  }


  @Test
  public void blockOrientedFlagIsReadAsBoolean() throws Exception {
    // The flag is element text, and false must come out as boolean false, not as true merely
    // because the element is present.
    String xml = bpmn("<process id=\"p\"><extensionElements><myrpa:ruleProcessMetadata>"
        + "<myrpa:isBlockOriented>false</myrpa:isBlockOriented></myrpa:ruleProcessMetadata></extensionElements></process>");
    MyBpmnProcess process = MyBpmnWrapper.readModelFromXmlString(xml).getProcess();

    assertFalse(process.getExtensionElement(RuleProcessMetadata.class).isBlockOriented());
  }


  @Test
  public void extensionElementErrors() throws Exception {
    // A child in a foreign namespace fails with a message that starts with the given text.
    String foreign = bpmn("<process id=\"p\"><extensionElements><other xmlns=\"urn:other\"/></extensionElements></process>");
    MyBpmnProcess process = MyBpmnWrapper.readModelFromXmlString(foreign).getProcess();
    assertTrue(assertThrows(RuntimeException.class, () -> process.getExtensionElement(Metadata.class))
        .getMessage().startsWith("extensionElement is not a myrpa Element"));

    // A myrpa element without a bean class fails, and the message shows the name it looked up with
    // the first letter upper-cased: noSuchThing becomes NoSuchThing.
    String unknown = bpmn("<process id=\"p\"><extensionElements><myrpa:noSuchThing/></extensionElements></process>");
    MyBpmnProcess process2 = MyBpmnWrapper.readModelFromXmlString(unknown).getProcess();
    assertEquals("class not found for name NoSuchThing",
        assertThrows(RuntimeException.class, () -> process2.getExtensionElement(Metadata.class)).getMessage());

    // Two myrpa children on one element make the untyped getter throw; the check is made on both a
    // gateway and a service task.
    String two = "<extensionElements><myrpa:blockMetadata/><myrpa:metadata/></extensionElements>";
    MyBpmnProcess process3 = MyBpmnWrapper.readModelFromXmlString(bpmn("<process id=\"p\">"
        + "<exclusiveGateway id=\"g\">" + two + "</exclusiveGateway><serviceTask id=\"s\">" + two + "</serviceTask></process>")).getProcess();
    assertTrue(assertThrows(Exception.class, () -> process3.getExclusiveGateways().get(0).getExtensionElement())
        .getMessage().startsWith("multiple extensionElements"));
    assertTrue(assertThrows(Exception.class, () -> process3.getServiceTasks().get(0).getExtensionElement())
        .getMessage().startsWith("multiple extensionElements"));

    // With no extensionElements at all, the untyped getter returns null instead of throwing.
    MyBpmnProcess bare = MyBpmnWrapper.readModelFromXmlString(bpmn("<process id=\"p\">"
        + "<exclusiveGateway id=\"g\"/><serviceTask id=\"s\"/></process>")).getProcess();
    assertNull(bare.getExclusiveGateways().get(0).getExtensionElement());
    assertNull(bare.getServiceTasks().get(0).getExtensionElement());
  }


  @Test
  public void printsBeanTrees() throws Exception {
    MyBpmnProcess process = MyBpmnWrapper.readModelFromXmlString(sample()).getProcess();
    FunctionAction function = process.getScriptTasks().get(0).getExtensionElement(FunctionAction.class);

    // toString puts a bean on one line as its class name with its fields in brackets, and nested
    // beans such as the parameter appear inline.
    assertEquals("FunctionAction[name=Open,functionId=f1,parameter=Parameter[name=file,type=string,value=a.txt]]",
        function.toString());

    // toStringMultiLine puts one field on each line, and each nesting level indents four spaces
    // more (2, 6, 10). A bean's closing bracket sits two spaces left of its fields. Lines that
    // start with a class name are checked only by prefix.
    String[] lines = process.getSubProcesses().get(0).getExtensionElement(TriggerMetadata.class)
        .toStringMultiLine().split("\n");
    assertTrue(lines[1].startsWith("  logicAnd=" + LogicAnd.class.getName()));
    assertTrue(lines[2].startsWith("      triggerObject=" + TriggerObject.class.getName()));
    assertEquals("          condition=x > 1", lines[3]);
    assertEquals("        ]", lines[4]);
    assertEquals("    ]", lines[7]);
  }


  @Test
  public void addsMetadataAndWritesItBack() throws Exception {
    MyBpmnWrapper wrapper = MyBpmnWrapper.readModelFromXmlString(sample());
    MyBpmnTask plain = byId(wrapper.getProcess().getTasks(), "plain");

    // getOrAddMetadata creates a metadata bean when the task has none and returns that same bean
    // on later calls, as the second read of r1 shows.
    Metadata metadata = plain.getOrAddMetadata();
    metadata.setRef("r1");
    metadata.setType("t1");
    metadata.setSubref("s1");
    assertEquals("r1", plain.getOrAddMetadata().getRef());

    MyBpmnScriptTask script = wrapper.getProcess().getScriptTasks().get(0);
    // The script task already holds a FunctionAction, so its new metadata has to sit beside that
    // bean; the last assertions check that both are still there.
    script.getOrAddMetadata().setRef("r2");
    wrapper.getProcess().getExclusiveGateways().get(0).getOrAddMetadata().setType("t3");

    // Every metadata element in the written XML is listed as ref/type, and a field never set
    // prints as null: the gateway gives null/t3, plain gives r1/t1 and the script task gives
    // r2/null.
    String written = WriteUtil.writeBpmnToXml(wrapper);
    List<String> elements = ReadUtil.readBpmnInstanceFromXml(written).getModelElementsByType(MetadataElement.class)
        .stream().map(m -> m.getRef() + "/" + m.getType()).sorted().collect(Collectors.toList());
    assertEquals(List.of("null/t3", "r1/t1", "r2/null"), elements);

    // Reading the written XML back through the wrapper restores all three fields of plain, subref
    // included.
    MyBpmnProcess read = MyBpmnWrapper.readModelFromXmlString(written).getProcess();
    Metadata back = byId(read.getTasks(), "plain").getExtensionElement(Metadata.class);
    assertEquals(List.of("r1", "t1", "s1"), List.of(back.getRef(), back.getType(), back.getSubref()));
    MyBpmnScriptTask scriptBack = read.getScriptTasks().get(0);
    assertEquals("r2", scriptBack.getExtensionElement(Metadata.class).getRef());
    assertEquals("f1", scriptBack.getExtensionElement(FunctionAction.class).getFunctionId());
  }
}
