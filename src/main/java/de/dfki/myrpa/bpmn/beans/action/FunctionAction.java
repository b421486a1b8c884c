/*
 * Wraps a DOM element as a function task with string elements for name, description and function
 * id, plus nested parameter beans.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import java.util.List;

import org.camunda.bpm.model.xml.instance.DomElement;

public class FunctionAction extends ScriptTaskExt {
    public FunctionAction(DomElement domElement) {
        super(domElement);

        elements(
                "name",
                "description",
                "functionId");

        beanElementNames(
                "parameter");
    }
    public String getFunctionId() { return getElementString("functionId");}
    /**
     * Returns the nested parameter elements as Parameter beans; any Exception from
     * getMyrpaDomBeans propagates to the caller.
     */
    public List<Parameter> getParameter() throws Exception {
        return getMyrpaDomBeans("parameter", Parameter.class);
    }
}
