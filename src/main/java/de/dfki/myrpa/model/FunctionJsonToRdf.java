/*
 * Turns one function's JSON description into a pimo:myrpa#Function individual in the ontology
 * model inherited from ToRdf. The constructor first resolves the ontology terms it needs, then
 * parses the JSON and adds the individual with its label, description, normalized path and full
 * script text. The script's comment lines and the function name are then stored as a bag of words.
 * The static URI helpers give the id-to-URI mapping that FunctionTreeJsonToRdf also uses, so
 * functions created by either class describe the same resource.
 */
package de.dfki.myrpa.model;

import de.dfki.commons.array.Easy;

import java.util.List;
import java.util.StringJoiner;

import kong.unirest.json.JSONObject;

import org.apache.jena.ontology.Individual;
import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FunctionJsonToRdf extends ToRdf {

    private static final Logger logger = LoggerFactory.getLogger(FunctionJsonToRdf.class.getName());

    /**
     * Function URIs are this prefix plus the raw id, and uriTofunctionId reverses it, e.g.
     * pimo:myrpa:function:abc gives abc.
     */
    public static final String FUNCTION_URI_PREFIX = "pimo:myrpa:function:";

    private OntClass clsFunction;
    private OntProperty propPath;
    private OntProperty propScript;

    private static final List<String> IGNORE_SCRIPT_COMMENT_LINES = Easy.list(
            "Copyright (c) AmdoSoft Systems Inc, all rights reserved",
            "This is Built-in Function and subject to change upon next b4 update",
            "It is suggested not to modify it unless it is copied to another hierarchy",
            "Description:",
            "Parameters:"
    );

    /**
     * The inherited constructor has already loaded onto.ttl, so a missing term throws here before
     * any JSON is read.
     */
    public FunctionJsonToRdf(String jsonString) throws Exception {
        initConstants();
        loadJson(jsonString);
    }

    private void initConstants() throws Exception {
        clsFunction = getExistingOntClass("pimo:myrpa#Function");
        propPath = getExistingOntProperty("pimo:myrpa#path");
        propScript = getExistingOntProperty("pimo:myrpa#script");
    }

    public static String functionIdToUri(String id) {
        return FUNCTION_URI_PREFIX + id;
    }

    public static String uriTofunctionId(String uri) {
        if (!uri.startsWith(FUNCTION_URI_PREFIX)) {
            throw new RuntimeException("tried to get function id from wrong uri: " + uri);
        }
        return uri.substring(FUNCTION_URI_PREFIX.length());
    }

    protected void loadJson(String jsonString) throws Exception {
        JSONObject json = new JSONObject(jsonString);
        // id and name are required because getString throws when they are absent, while the opt
        // calls for the other fields do not throw.
        String id = json.getString("id");
        String name = json.getString("name");
        String path = normalizePath(json.optString("path"));
        String description = json.optString("description");
        String script = json.optString("script");
        String uri = functionIdToUri(id);
        logger.debug("Creating Function individual in model:  " + uri);
        Individual indFunction = createIndividual(uri, clsFunction, name, description, false);
        indFunction.addProperty(this.propPath, path);
        indFunction.addProperty(this.propScript, script);

        // collect the script's comment lines (starting with ';') as bag of words
        StringJoiner bow = new StringJoiner("\n");
        if (Easy.isNotEmpty(script)) {
            String[] split = script.split("\n");
            for (String s : split) {
                if (!Easy.isEmpty(split)) {
                    s = s.trim();
                    // Only lines starting with ';' count as comments; the marker and blanks are
                    // cut, and empty or boilerplate lines from IGNORE_SCRIPT_COMMENT_LINES are
                    // dropped, so '; Description:' adds nothing.
                    if (s.startsWith(";")) {
                        s = s.substring(1).trim();
                        if (!IGNORE_SCRIPT_COMMENT_LINES.contains(s) && Easy.isNotEmpty(s)) {
                            bow.add(s);
                        }
                    }
                }
            }
        }
        String bagOfWords = bow.toString().trim();
        // The default bag of words was turned off in createIndividual, so the bag is set only
        // here, from the name plus the collected comment text.
        setBagOfWords(indFunction, name, bagOfWords);

        boolean printModel = false;
        if (printModel) {
            System.out.println(this.asTTL());
        }
    }

}
