/*
 * Converts small function, function tree and rule tree JSON documents to RDF and reads the
 * resulting individuals and links back from the model.
 */
package de.dfki.myrpa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dfki.myrpa.MyrpaRdf;

import java.util.List;

import kong.unirest.json.JSONException;

import org.apache.jena.ontology.Individual;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.Property;
import org.junit.jupiter.api.Test;

/**
 * Each test builds a converter from a JSON string written with single quotes, takes its Jena
 * OntModel and looks individuals up by URI. value reads one property as a string and linked checks
 * one resource link, so each assertion names a subject URI and a MyrpaRdf property constant. The
 * tree tests share assertTreeLinks to check group links in both directions. The error test covers
 * JSON without an id or without a name, and the round trip between a function id and its URI.
 */
public class JsonToRdfTest {

  /**
   * Jena returns null for an unknown individual or an absent property, so either case ends the
   * test with a NullPointerException.
   */
  static String value(OntModel model, String uri, String property) {
    return model.getIndividual(uri).getPropertyValue(model.getProperty(property)).toString();
  }


  /**
   * getResource adds no statement, so the result is true only when the subject already links to
   * that object.
   */
  static boolean linked(OntModel model, String subject, String property, String object) {
    Property prop = model.getProperty(property);
    return model.getIndividual(subject).hasProperty(prop, model.getResource(object));
  }


  /**
   * The root holds the group and the group holds the member, each link with its inverse.
   */
  static void assertTreeLinks(OntModel model, String root, String group, String member) {
    assertTrue(linked(model, root, MyrpaRdf.hasSubGroup, group));
    assertTrue(linked(model, group, MyrpaRdf.isSubGroupOf, root));
    assertTrue(linked(model, group, MyrpaRdf.containsAlgorithm, member));
    assertTrue(linked(model, member, MyrpaRdf.isContainedInGroup, group));
  }


  @Test
  public void convertsFunction() throws Exception {
    // After Java and then JSON unescaping, the path is tools, a backslash, ui and a backslash, and
    // each \n in the script becomes a line break.
    String json = "{'id':'f1','name':'Open Invoice','path':'tools\\\\ui\\\\','description':'Opens it',"
        + "'script':'; Description:\\n;   Reads the customer record\\nRun(x)\\n;\\n'}";
    FunctionJsonToRdf rdf = new FunctionJsonToRdf(json);
    OntModel model = rdf.getModel();
    String uri = "pimo:myrpa:function:f1";

    Individual function = model.getIndividual(uri);
    assertTrue(function.hasOntClass(MyrpaRdf.Function));
    assertEquals("Open Invoice", function.getLabel(null));
    assertEquals("Opens it", function.getComment(null));
    assertEquals("Opens it", value(model, uri, MyrpaRdf.description));
    assertEquals("\\tools\\ui", value(model, uri, MyrpaRdf.path));
    assertTrue(value(model, uri, MyrpaRdf.script).startsWith("; Description:"));
    // The bag of words joins two lines: the lower-cased name, and the text under the script's
    // Description header without the stop word the.
    assertEquals("open invoice\nreads customer record", value(model, uri, MyrpaRdf.bagOfWords));
    assertTrue(rdf.asTTL().contains("<pimo:myrpa:function:f1>"));
  }


  @Test
  public void functionErrors() throws Exception {
    assertThrows(JSONException.class, () -> new FunctionJsonToRdf("{'name':'n'}"));
    assertThrows(JSONException.class, () -> new FunctionJsonToRdf("{'id':'f1'}"));

    // A URI that carries the process prefix instead of the function prefix is refused.
    assertEquals("f1", FunctionJsonToRdf.uriTofunctionId(FunctionJsonToRdf.functionIdToUri("f1")));
    assertThrows(RuntimeException.class, () -> FunctionJsonToRdf.uriTofunctionId("pimo:myrpa:process:f1"));
  }


  @Test
  public void convertsFunctionTree() throws Exception {
    // The URIs drop a leading underscore from an id: _g1 becomes functiongroup:g1 and _f1 becomes
    // function:f1, while f2 has none and stays as it is.
    String json = "{'name':'All','groups':[{'id':'_g1','name':'UI','path':'ui',"
        + "'scripts':[{'id':'_f1','name':'Open'}]}],'scripts':[{'id':'f2','name':'Top'}]}";
    FunctionTreeJsonToRdf rdf = new FunctionTreeJsonToRdf(json);
    OntModel model = rdf.getModel();
    String root = FunctionTreeJsonToRdf.functionGroupRootUri();
    String group = "pimo:myrpa:functiongroup:g1";

    assertEquals("pimo:myrpa:functiongroup:root", root);
    assertTrue(model.getIndividual(root).hasOntClass(MyrpaRdf.FunctionGroup));
    assertTreeLinks(model, root, group, "pimo:myrpa:function:f1");
    // A top-level script is attached to the root group itself.
    assertTrue(linked(model, root, MyrpaRdf.containsAlgorithm, "pimo:myrpa:function:f2"));
    // As with a function, the group path ui gains a leading backslash.
    assertEquals("\\ui", value(model, group, MyrpaRdf.path));
    assertEquals(List.of("f1", "f2"), rdf.getAllFunctionIds().stream().sorted().toList());
  }


  @Test
  public void convertsRuleTree() throws Exception {
    String json = "{'name':'Rules','groups':[{'id':'_rg','name':'G','path':'p\\\\',"
        + "'rules':[{'id':'_r7','name':'R7','path':'a\\\\b\\\\','description':'d'}]}],'rules':[{'id':'r8','name':'R8'}]}";
    RuleTreeJsonToRdf rdf = new RuleTreeJsonToRdf(json);
    OntModel model = rdf.getModel();
    String root = RuleTreeJsonToRdf.ruleGroupRootUri();
    String group = RuleTreeJsonToRdf.ruleGroupIdToUri("rg");
    // The rule URI uses the process prefix from BpmnToRdf, so r7 gives pimo:myrpa:process:r7.
    String rule = "pimo:myrpa:process:r7";

    assertTrue(model.getIndividual(rule).hasOntClass(MyrpaRdf.RuleProcess));
    assertTrue(model.getIndividual(group).hasOntClass(MyrpaRdf.RuleProcessGroup));
    assertTreeLinks(model, root, group, rule);
    // Unlike function paths, rule and rule group paths are stored as given, trailing backslash
    // included.
    assertEquals("a\\b\\", value(model, rule, MyrpaRdf.path));
    assertEquals("p\\", value(model, group, MyrpaRdf.path));
    assertEquals("R7", model.getIndividual(rule).getLabel(null));
    assertEquals(List.of("r7", "r8"), rdf.getAllRuleIds().stream().sorted().toList());
  }
}
