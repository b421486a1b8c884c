/*
 * Builds a hierarchy of FunctionGroup individuals and their Function members from a nested JSON
 * tree. loadJson treats the top-level object as the root group with its id forced to "root".
 * loadTree then walks the tree depth first: each entry of "groups" becomes a sub-group, linked by
 * hasSubGroup and recursed into, and each entry of "scripts" becomes a Function linked to its
 * parent group by containsAlgorithm. Functions take their URIs from FunctionJsonToRdf, so a later
 * per-function conversion describes the same resource. getAllFunctionIds reads the id literals
 * back from the finished model.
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
 * Converts the JSON function tree to RDF.
 */
public class FunctionTreeJsonToRdf extends ToRdf {

    private static final String FUNCTION_GROUP_URI_PREFIX = "pimo:myrpa:functiongroup:";
    private static final String FUNCTION_GROUP_ROOT_URI = FUNCTION_GROUP_URI_PREFIX + "root";

    private OntClass clsFunctionGroup;
    private OntClass clsFunction;
    private OntProperty propHasSubGroup;
    private OntProperty propId;
    private OntProperty propPath;
    /**
     * Shadows the inherited propDescription; both resolve to pimo:myrpa#description.
     */
    private OntProperty propDescription;
    private OntProperty propContainsAlgorithm;

    public FunctionTreeJsonToRdf(String jsonString) throws Exception {
        initConstants();
        loadJson(jsonString);
    }

    private void initConstants() throws Exception {
        clsFunctionGroup = getExistingOntClass("pimo:myrpa#FunctionGroup");
        clsFunction = getExistingOntClass("pimo:myrpa#Function");
        propHasSubGroup = getExistingOntProperty("pimo:myrpa#hasSubGroup");
        propId = getExistingOntProperty("pimo:myrpa#id");
        propPath = getExistingOntProperty("pimo:myrpa#path");
        propDescription = getExistingOntProperty("pimo:myrpa#description");
        propContainsAlgorithm = getExistingOntProperty("pimo:myrpa#containsAlgorithm");
    }

    public static String functionGroupIdToUri(String id) {
        return FUNCTION_GROUP_URI_PREFIX + id;
    }

    public static String functionGroupRootUri() {
        return FUNCTION_GROUP_ROOT_URI;
    }

    protected void loadJson(String jsonString) throws Exception {
        JSONObject json = new JSONObject(jsonString);
        // Overwriting the id makes the root group's URI equal functionGroupRootUri(); the root
        // object must still carry a name, because createGroup reads it with getString.
        json.put("id", "root");

        Individual indRootGroup = createGroup(null, json, clsFunctionGroup);
        loadTree(indRootGroup, json);

        boolean printModel = false;
        if (printModel) {
            System.out.println(this.asTTL());
        }
    }

    private void loadTree(Individual indParentGroup, JSONObject tree) {

        JSONArray groups = tree.optJSONArray("groups");
        if (groups != null) {
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);

                // At each level, sub-groups are created and recursed into before that level's
                // scripts, so a group's whole subtree is in the model before its own functions are
                // added.
                Individual indGroup = createGroup(indParentGroup, group, clsFunctionGroup);

                loadTree(indGroup, group);
            }
        }

        JSONArray functions = tree.optJSONArray("scripts");
        if (functions != null) {
            for (int i = 0; i < functions.length(); i++) {
                JSONObject func = functions.getJSONObject(i);

                Individual indFunc = createFunction(indParentGroup, func);
                // addProperty also writes the inverse link when the ontology declares an inverse
                // for containsAlgorithm.
                addProperty(indParentGroup, propContainsAlgorithm, indFunc);
            }
        }
    }

    public List<String> getAllFunctionIds() {
        List<String> ids = new LinkedList<>();
        // The ids come in the model's instance-iterator order, not the order of the JSON.
        for (ExtendedIterator<? extends OntResource> iter = clsFunction.listInstances(); iter.hasNext();) {
            OntResource resFunction = iter.next();
            String id = getLiteral(resFunction, propId);
            ids.add(id);
        }
        return ids;
    }

    private Individual createFunction(Individual indGroup, JSONObject func) {
        String id = func.getString("id");
        // A single leading underscore is stripped, so '_f1' and 'f1' both map to
        // pimo:myrpa:function:f1 and their properties accumulate on one resource.
        if (id.startsWith("_")) {
            id = id.substring(1);
        }

        String name = func.getString("name");
        String path = normalizePath(func.optString("path"));
        String description = func.optString("description");
        String uri = FunctionJsonToRdf.functionIdToUri(id);
        Individual indFunc = model.createIndividual(uri, clsFunction);
        indFunc.setLabel(name, null);
        // An empty id or description is left out rather than stored as an empty literal.
        if (Easy.isNotEmpty(id)) {
            indFunc.addProperty(propId, id);
        }
        if (Easy.isNotEmpty(path)) {
            indFunc.addProperty(propPath, path);
        }
        if (Easy.isNotEmpty(description)) {
            indFunc.addProperty(propDescription, description);
        }
        return indFunc;
    }

    private Individual createGroup(Individual indParentGroup, JSONObject group, OntClass groupClass) {
        // Ids are handled as in createFunction, but URIs use the function-group prefix, so a group
        // and a function with equal ids stay distinct.
        String id = group.getString("id");
        if (id.startsWith("_")) {
            id = id.substring(1);
        }

        String name = group.getString("name");
        String path = normalizePath(group.optString("path"));
        String description = group.optString("description");
        String uri = FunctionTreeJsonToRdf.functionGroupIdToUri(id);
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
        // Only the root is created with a null parent; every other group is linked from its parent
        // by hasSubGroup, and by its inverse if one is declared.
        if (indParentGroup != null) {
            addProperty(indParentGroup, propHasSubGroup, indGroup);
        }
        return indGroup;
    }
}
