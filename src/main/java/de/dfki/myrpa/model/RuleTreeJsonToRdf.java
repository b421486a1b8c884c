/*
 * Builds a hierarchy of RuleProcessGroup individuals and their RuleProcess members from a nested
 * JSON rule tree. loadJson makes the top-level object the root group with id "root". loadTree then
 * recurses depth first through "groups", linking each sub-group by hasSubGroup, and turns each
 * entry of "rules" into a RuleProcess linked to its group by containsAlgorithm. Rule processes
 * take their URIs from BpmnToRdf.processIdToUri, so they name the same resources as processes
 * built there. getAllRuleIds reads the id literals back out of the model.
 */
package de.dfki.myrpa.model;

import de.dfki.commons.array.Easy;

import java.util.LinkedList;
import java.util.List;

import kong.unirest.json.JSONArray;
import kong.unirest.json.JSONObject;

import org.apache.jena.ontology.Individual;
import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntProperty;
import org.apache.jena.ontology.OntResource;
import org.apache.jena.util.iterator.ExtendedIterator;

/**
 * Converts the JSON RULE tree to RDF.
 */
public class RuleTreeJsonToRdf extends ToRdf {

    /**
     * Rule groups have their own URI prefix, so they never collide with function groups that have
     * the same id.
     */
    private static final String RULE_GROUP_URI_PREFIX = "pimo:myrpa:rulegroup:";
    private static final String RULE_GROUP_ROOT_URI = RULE_GROUP_URI_PREFIX + "root";

    private OntClass clsRuleProcessGroup;
    private OntClass clsRuleProcess;
    private OntProperty propHasSubGroup;
    private OntProperty propId;
    private OntProperty propPath;
    private OntProperty propDescription;
    private OntProperty propContainsAlgorithm;

    public RuleTreeJsonToRdf(String jsonString) throws Exception {
        initConstants();
        loadJson(jsonString);
    }

    private void initConstants() throws Exception {
        clsRuleProcessGroup = getExistingOntClass("pimo:myrpa#RuleProcessGroup");
        clsRuleProcess = getExistingOntClass("pimo:myrpa#RuleProcess");
        propHasSubGroup = getExistingOntProperty("pimo:myrpa#hasSubGroup");
        propId = getExistingOntProperty("pimo:myrpa#id");
        propPath = getExistingOntProperty("pimo:myrpa#path");
        propDescription = getExistingOntProperty("pimo:myrpa#description");
        propContainsAlgorithm = getExistingOntProperty("pimo:myrpa#containsAlgorithm");
    }

    public static String ruleGroupIdToUri(String id) {
        return RULE_GROUP_URI_PREFIX + id;
    }

    public static String ruleGroupRootUri() {
        return RULE_GROUP_ROOT_URI;
    }

    protected void loadJson(String jsonString) throws Exception {
        JSONObject json = new JSONObject(jsonString);
        // Forcing the id to "root" makes the root's URI equal ruleGroupRootUri(); the object's
        // name is still required.
        json.put("id", "root");

        Individual indRootGroup = createGroup(null, json, clsRuleProcessGroup);
        loadTree(indRootGroup, json);

        boolean printModel = false;
        if (printModel) {
            System.out.println(this.asTTL());
        }
    }

    private void loadTree(Individual indParentGroup, JSONObject tree) {
        // At each level, groups are processed before rules; a missing "groups" or "rules" array is
        // simply skipped.
        JSONArray groups = tree.optJSONArray("groups");
        if (groups != null) {
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                Individual indGroup = createGroup(indParentGroup, group, clsRuleProcessGroup);
                loadTree(indGroup, group);
            }
        }

        JSONArray rules = tree.optJSONArray("rules");
        if (rules != null) {
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);

                Individual indRuleProcess = createRuleProcess(indParentGroup, rule);
                // The link goes through ToRdf.addProperty, which also writes the inverse property
                // when onto.ttl defines one.
                addProperty(indParentGroup, propContainsAlgorithm, indRuleProcess);
            }
        }
    }

    /**
     * Returns the id literal of every RuleProcess in the model, in the iterator's order rather
     * than the JSON order.
     */
    public List<String> getAllRuleIds() {
        List<String> ids = new LinkedList<>();
        for (ExtendedIterator<? extends OntResource> iter = clsRuleProcess.listInstances(); iter.hasNext();) {
            OntResource resRuleProcess = iter.next();
            String id = getLiteral(resRuleProcess, propId);
            ids.add(id);
        }
        return ids;
    }

    private Individual createRuleProcess(Individual indGroup, JSONObject rule) {
        String id = rule.getString("id");
        // One leading underscore is removed before the id is used, e.g. '_r7' becomes 'r7' for
        // both the URI and the id literal.
        if (id.startsWith("_")) {
            id = id.substring(1);
        }

        String name = rule.getString("name");
        // Unlike in the function tree, paths here are stored as given, without normalizePath.
        String path = rule.optString("path");
        String description = rule.optString("description");
        String uri = BpmnToRdf.processIdToUri(id);
        Individual indRuleProcess = model.createIndividual(uri, clsRuleProcess);
        indRuleProcess.setLabel(name, null);
        // An empty id, path or description is not stored.
        if (Easy.isNotEmpty(id)) {
            indRuleProcess.addProperty(propId, id);
        }
        if (Easy.isNotEmpty(path)) {
            indRuleProcess.addProperty(propPath, path);
        }
        if (Easy.isNotEmpty(description)) {
            indRuleProcess.addProperty(propDescription, description);
        }
        return indRuleProcess;
    }

    private Individual createGroup(Individual indParentGroup, JSONObject group, OntClass groupClass) {
        String id = group.getString("id");
        if (id.startsWith("_")) {
            id = id.substring(1);
        }

        String name = group.getString("name");
        String path = group.optString("path");
        String description = group.optString("description");
        // Equal ids give the same URI, so a repeated group entry adds its properties and links to
        // one resource.
        String uri = RuleTreeJsonToRdf.ruleGroupIdToUri(id);
        Individual indGroup = model.createIndividual(uri, groupClass);
        indGroup.setLabel(name, null);
        if (Easy.isNotEmpty(id)) {
            indGroup.addProperty(propId, id);
        }
        if (Easy.isNotEmpty(path)) {
            indGroup.addProperty(propPath, path);
        }
        if (Easy.isNotEmpty(description)) {
            indGroup.addProperty(propDescription, description);
        }
        if (indParentGroup != null) {
            addProperty(indParentGroup, propHasSubGroup, indGroup);
        }
        return indGroup;
    }

}
