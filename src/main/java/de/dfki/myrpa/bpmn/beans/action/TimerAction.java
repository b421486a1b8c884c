/*
 * Wraps a DOM element as a script task with a name element and a start attribute, declared through
 * separate calls.
 */
package de.dfki.myrpa.bpmn.beans.action;

import de.dfki.myrpa.bpmn.beans.ScriptTaskExt;

import org.camunda.bpm.model.xml.instance.DomElement;

public class TimerAction extends ScriptTaskExt {
    public TimerAction (DomElement domElement) {
        super(domElement);

        elements(
                "name");
        attributes(
                "start");
    }
}
