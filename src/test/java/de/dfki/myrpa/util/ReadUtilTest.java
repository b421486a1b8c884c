/*
 * Checks the listing of BPMN files and the two schema validations of ReadUtil, each with the
 * documents that it must refuse.
 */
package de.dfki.myrpa.util;

import static de.dfki.myrpa.bpmn.beans.MyBpmnWrapperTest.sample;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dfki.myrpa.bpmn.beans.Metadata;
import de.dfki.myrpa.bpmn.beans.MyBpmnWrapper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test builds its input either in memory from the sample that MyBpmnWrapperTest loads or in a
 * JUnit temporary directory. It checks the boolean result of a validation or the list of files
 * found. Each negative case changes one spot of a valid document, so each refusal has a single
 * cause.
 */
public class ReadUtilTest {

  /**
   * Passes a string to the validators as its UTF-8 bytes.
   */
  static InputStream stream(String xml) {
    return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
  }


  @Test
  public void listsBpmnFilesOnly(@TempDir Path dir) throws Exception {
    Files.createDirectories(dir.resolve("a/b"));
    // The files sit at three depths, and some names end in something else or only contain .bpmn,
    // so the expected list shows a recursive search that matches only on the ending.
    for (String name : List.of("one.bpmn", "notes.txt", "a/two.bpmn", "a/b/three.bpmn", "a/b/three.bpmn.bak")) {
      Files.writeString(dir.resolve(name), "x");
    }

    List<String> found = ReadUtil.getAllBpmnFiles(dir.toFile()).stream()
        .map(File::getName).sorted().collect(Collectors.toList());
    assertEquals(List.of("one.bpmn", "three.bpmn", "two.bpmn"), found);

    // The String overload looks the folder up on the class path, and the test expects only
    // sample.bpmn there.
    List<File> onClassPath = ReadUtil.getAllBpmnFiles("/bpmn");
    assertEquals(1, onClassPath.size());
    assertEquals("sample.bpmn", onClassPath.get(0).getName());
  }


  @Test
  public void validatesForCoMem() throws Exception {
    String xml = sample();
    assertTrue(ReadUtil.isValidBpmnForCoMem(stream(xml)));

    // a child that functionAction does not have, at any depth of the process
    assertFalse(ReadUtil.isValidBpmnForCoMem(stream(xml.replace("<myrpa:functionId>f1</myrpa:functionId>", "<myrpa:code>f1</myrpa:code>"))));
    // The same holds when myrpa:code elements are renamed to the unknown cod.
    assertFalse(ReadUtil.isValidBpmnForCoMem(stream(xml.replace("myrpa:code>", "myrpa:cod>"))));
    // an attribute that logicOr does not have
    assertFalse(ReadUtil.isValidBpmnForCoMem(stream(xml.replace("<myrpa:logicOr/>", "<myrpa:logicOr when=\"x\"/>"))));
    // A well-formed document that is not BPMN at all gives false instead of an exception.
    assertFalse(ReadUtil.isValidBpmnForCoMem(stream("<html><body/></html>")));
  }


  @Test
  public void validatesForProCAKE() throws Exception {
    MyBpmnWrapper wrapper = MyBpmnWrapper.readModelFromXmlString(sample());
    // The ProCAKE check runs on a sample that carries process metadata with all three fields set;
    // the negative case swaps only subref for an unknown element.
    Metadata metadata = wrapper.getProcess().getOrAddMetadata();
    metadata.setRef("r1");
    metadata.setType("t1");
    metadata.setSubref("s1");
    String xml = WriteUtil.writeBpmnToXml(wrapper);

    assertTrue(ReadUtil.isValidBpmnForProCAKE(stream(xml)));
    assertFalse(ReadUtil.isValidBpmnForProCAKE(stream(xml.replace("<myrpa:subref>s1</myrpa:subref>", "<myrpa:other>s1</myrpa:other>"))));
  }
}
