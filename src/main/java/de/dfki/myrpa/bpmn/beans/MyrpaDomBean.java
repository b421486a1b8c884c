/*
 * Base bean for elements in the myrpa XML namespace, giving typed access to nested metadata beans
 * and to the common id, name and description elements. fromDomElement turns a DOM element into the
 * matching subclass by reflection. It checks the namespace, capitalizes the local name into a
 * class name, and tries each bean package in order until a class with a DomElement constructor can
 * be built.
 */
package de.dfki.myrpa.bpmn.beans;

import de.dfki.commons.string.StringUtil;
import de.dfki.myrpa.bpmn.MyrpaXml;
import de.dfki.myrpa.bpmn.beans.action.FunctionAction;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

import org.camunda.bpm.model.xml.instance.DomElement;

public class MyrpaDomBean extends DomBean implements MyrpaXml {

    /**
     * Searched in this order: this package first, then the package of FunctionAction; the first
     * match wins.
     */
    private static List<String> beanPackages = Arrays.asList(RuleProcessMetadata.class.getPackage().getName(), FunctionAction.class.getPackage().getName());

    public MyrpaDomBean(DomElement domElement) {
        super(domElement, NAMESPACE);
    }

    public CheckpointServiceMetadata getCheckpointServiceMetadata() throws Exception {
        return getMyrpaDomBean("checkpointServiceMetadata", CheckpointServiceMetadata.class);
    }

    public AdvancedExecuteServiceMetadata getAdvancedExecuteServiceMetadata() throws Exception {
        return getMyrpaDomBean("advancedExecuteServiceMetadata", AdvancedExecuteServiceMetadata.class);
    }

    public CounterServiceMetadata getCounterServiceMetadata() throws Exception {
        return getMyrpaDomBean("counterServiceMetadata", CounterServiceMetadata.class);
    }

    public RuleProcessMetadata getRuleProcessMetadata() throws Exception {
        return getMyrpaDomBean("ruleProcessMetadata", RuleProcessMetadata.class);
    }

    
    public B4Object getB4Object() throws Exception {
        return getMyrpaDomBean("b4Object", B4Object.class);
    }
    
    
    /**
     * One leading underscore is removed, so an id element "_17" is returned as "17"; null stays
     * null.
     */
    public String getId() {
        String id = getElementString("id");
        if (id != null && id.startsWith("_")) {
            id = id.substring(1);
        }
        return id;
    }

    public String getName() {
        return getElementString("name");
    }

    public String getDescription() {
        return getElementString("description");
    }

    public static MyrpaDomBean fromDomElement(DomElement domElement) {
        String namespace = domElement.getNamespaceURI();
        String localName = domElement.getLocalName();

        // Anything outside NAMESPACE is rejected before any class lookup.
        if (!namespace.equals(NAMESPACE)) {
            throw new RuntimeException("extensionElement is not a myrpa Element: " + domElement);
        }

        // classname has firstCharToUpperCase, bean name lowercase
        // find class with classname
        String name = StringUtil.firstCharToUpper(localName);
        // For the local name ruleProcessMetadata the candidate is <package>.RuleProcessMetadata.
        // Any failure, such as a missing class, no DomElement constructor or a throwing
        // constructor, is swallowed and the next package is tried.
        for (String pkg : beanPackages) {
            String className = pkg + "." + name;
            try {
                Class<MyrpaDomBean> beanClass = (Class<MyrpaDomBean>) Class.forName(className);
                Constructor<MyrpaDomBean> constructor = beanClass.getConstructor(DomElement.class);
                return constructor.newInstance(domElement);
            } catch (Exception e) {
                // not in this package, try the next one
            }
        }
        throw new RuntimeException("class not found for name " + name);
    }

}
