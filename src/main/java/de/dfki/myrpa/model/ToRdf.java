/*
 * Holds an ontology model loaded from onto.ttl, together with the helpers the JSON and DOM
 * converters use to fill it. The constructor loads the model and then resolves the shared
 * properties; subclass constructors run after it, so they can look up their own classes and
 * properties. The helpers create individuals with labels and descriptions, add links along with
 * their declared inverses, copy DOM attributes and elements into literals when a same-named
 * property exists, and build normalized bag-of-words literals. asTTL serializes the whole model as
 * Turtle.
 */
package de.dfki.myrpa.model;

import de.dfki.commons.array.Easy;
import de.dfki.myrpa.bagofwords.BagOfWordsProcessing;
import de.dfki.myrpa.bpmn.beans.DomBean;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;
import java.util.StringJoiner;

import org.apache.jena.ontology.Individual;
import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.OntModelSpec;
import org.apache.jena.ontology.OntProperty;
import org.apache.jena.ontology.OntResource;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.riot.RDFLanguages;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToRdf {

    // defines Logger
    protected final static Logger logger = LoggerFactory.getLogger(ToRdf.class.getName());

    /**
     * An ontology model.
     */
    protected OntModel model;

    /**
     * Resolved in the constructor; setBagOfWords and createIndividual depend on them.
     */
    protected OntProperty propBagOfWords;
    protected OntProperty propDescription;

    /**
     * Collects errors during the current processing.
     */
    private List<String> errors = new LinkedList<>();

    public ToRdf() throws Exception {
        loadOntology();
        initConstants();
    }

    private void initConstants() throws Exception {
        propBagOfWords = getExistingOntProperty("pimo:myrpa#bagOfWords");
        propDescription = getExistingOntProperty("pimo:myrpa#description");
    }

    protected void loadOntology() throws Exception {
        // onto.ttl is read as a classpath resource relative to BpmnToRdf's package, into an
        // in-memory model with RDFS inference.
        try (InputStream input = BpmnToRdf.class.getResourceAsStream("onto.ttl")) {
            model = ModelFactory.createOntologyModel(OntModelSpec.OWL_LITE_MEM_RDFS_INF);
            model.read(input, null, RDFLanguages.TTL.getName());
        }
    }

    public OntModel getModel() {
        return model;
    }

    protected OntClass getExistingOntClass(String clsUri) throws Exception {
        // Unlike getPropertyWithLabel, a missing term is fatal here, so a mismatch between the
        // code and onto.ttl fails at construction.
        OntClass ontClass = model.getOntClass(clsUri);
        if (ontClass == null) {
            throw new Exception("Class " + clsUri + " does not exist - check onto.ttl in src/main/resources");
        }
        return ontClass;
    }

    protected OntProperty getExistingOntProperty(String propUri) throws Exception {
        OntProperty ontProp = model.getOntProperty(propUri);
        if (ontProp == null) {
            throw new Exception("Property " + propUri + " does not exist - check onto.ttl in src/main/resources");
        }
        return ontProp;
    }

    /**
     * Each error is both logged and kept, and getErrors returns this same list rather than a copy.
     */
    protected void error(String msg) {
        logger.error(msg);
        errors.add(msg);
    }

    public List<String> getErrors() {
        return errors;
    }

    public String asTTL() {
        StringWriter out = new StringWriter();
        model.write(out, "TTL");
        return out.toString();
    }

    protected void addProperty(Individual subject, OntProperty prop, Individual object) {
        subject.addProperty(prop, object);
        // When the ontology declares an inverse, the reverse triple is written too, so both
        // directions are stored.
        OntProperty inverseProp = prop.getInverse();
        if (inverseProp != null) {
            object.addProperty(inverseProp, subject);
        }
    }

    protected void setProperty(Individual subject, OntProperty prop, String literal) {
        // Unlike addProperty, setPropertyValue replaces any existing values, so the bag of words
        // holds one literal.
        subject.setPropertyValue(prop, model.createLiteral(literal));
    }

    protected void setComment(Individual subject, String comment) {
        // A null comment clears the existing language-less comment instead of leaving the old one
        // in place.
        if (comment != null) {
            subject.setComment(comment, null);
        }
        else {
            String oldComment = subject.getComment(null);
            if (oldComment != null) {
                subject.removeComment(oldComment, null);
            }
        }
    }

    protected String getLiteral(OntResource resource, OntProperty prop) {
        RDFNode value = resource.getPropertyValue(prop);
        if (value == null) {
            return null;
        }
        if (!value.isLiteral()) {
            throw new Error("property value for subject " + resource + " is not a literal: " + value);
        }
        return value.toString();
    }

    protected OntProperty getPropertyWithLabel(String propLabel) {
        // The label becomes a URI in the pimo:myrpa# namespace, e.g. 'documentation' gives
        // pimo:myrpa#documentation; null means no such property exists.
        String propUri = "pimo:myrpa#" + propLabel;
        return model.getOntProperty(propUri);
    }

    /**
     * Adds the literal to the subject using the property given by propLabel.
     * Returns true iff we have a property with the given label and a non-null literal.
     */
    protected boolean addLiteralIfPropertyExists(Individual subject, String propLabel, String literal) {
        if (literal == null) {
            return false;
        }
        OntProperty prop = getPropertyWithLabel(propLabel);
        if (prop == null) {
            return false;
        }
        subject.addProperty(prop, literal);
        return true;
    }

    /**
     * Attributes or elements named id or name are never copied as literals.
     */
    private final static List<String> ignoreElementNames = Easy.list("id", "name");

    protected void addAttributesAndElementsAsLiterals(Individual subject, DomBean domBean) {

        // Attribute Literals
        for (String attributeName : domBean.getAttributeNames()) {
            if (ignoreElementNames.contains(attributeName)) {
                continue;
            }
            String attributeValue = domBean.getAttributeString(attributeName);
            if (Easy.isEmpty(attributeValue)) {
                continue;
            }
            // Attributes and child elements use the same lookup: the name must equal a property's
            // local name under pimo:myrpa#, otherwise the value is only logged.
            boolean added = addLiteralIfPropertyExists(subject, attributeName, attributeValue);
            if (!added) {
                logger.error("could not add to " + domBean.getClass().getSimpleName() + " literal " + attributeName + " = " + attributeValue);
            }
        }

        // Child Element Literals
        for (String elementName : domBean.getElementNames()) {
            if (ignoreElementNames.contains(elementName)) {
                continue;
            }
            String elementValue = domBean.getElementString(elementName);
            if (Easy.isEmpty(elementValue)) {
                continue;
            }
            boolean added = addLiteralIfPropertyExists(subject, elementName, elementValue);
            if (!added) {
                logger.error("could not add to " + domBean.getClass().getSimpleName() + " literal " + elementName + " = " + elementValue);
            }
        }
    }

    protected void setBagOfWords(Individual individual, String... strings) {
        if (individual == null) {
            return;
        }

        // the object id (last URI segment after ':') is removed from the words
        String uri = individual.getURI();
        // Everything after the last colon is taken as the id, e.g. pimo:myrpa:function:abc gives
        // abc, and it is cut out of each string before processing.
        int colonPos = uri.lastIndexOf(':');
        String objectId = (colonPos >= 0 ? uri.substring(colonPos + 1) : null);
        StringJoiner bow = new StringJoiner("\n");
        for (String s : strings) {
            if (s == null) {
                continue;
            }
            if (objectId != null) {
                s = s.replace(objectId, "");
            }
            s = bowify(s);
            // This text is removed after bowify, so it is matched against the processed text.
            s = s.replace("checkpointprocess", "");
            // Strings that end up empty add no line, and if none remain the property is left
            // untouched rather than cleared.
            if (!Easy.isEmpty(s)) {
                bow.add(s);
            }
        }
        String bagOfWords = bow.toString().trim();
        if (Easy.isEmpty(bagOfWords)) {
            return;
        }
        setProperty(individual, propBagOfWords, bagOfWords);
    }

    protected String bowify(String s) {
        if (s == null) {
            return null;
        }
        // Empty and null input are returned unchanged, without calling BagOfWordsProcessing.
        if (Easy.isEmpty(s)) {
            return s;
        }
        return BagOfWordsProcessing.processBagOfWords(s);
    }

    protected String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        // Only one trailing backslash is cut and one leading backslash added, e.g. 'a\b\' becomes
        // '\a\b'; an empty path becomes a single backslash.
        if (path.endsWith("\\")) {
            path = path.substring(0, path.length() - 1);
        }
        if (!path.startsWith("\\")) {
            path = "\\" + path;
        }
        return path;
    }

    /**
     * A description goes both into rdfs:comment, replacing any old comment, and into a description
     * literal; a bag of words built from the label and description is set only when
     * withDefaultBagOfWords is true.
     */
    protected Individual createIndividual(String uri, OntClass cls, String label, String description, boolean withDefaultBagOfWords) throws Exception {
        Individual individual = model.createIndividual(uri, cls);
        if (label != null) {
            individual.setLabel(label, null);
        }

        if (description != null) {
            setComment(individual, description);
            individual.addProperty(propDescription, description);
        }
        if (withDefaultBagOfWords) {
            setBagOfWords(individual, label, description);
        }
        return individual;
    }

}
