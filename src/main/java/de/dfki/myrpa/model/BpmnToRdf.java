/*
 * Anchors the package's onto.ttl resource, which ToRdf loads relative to this class, and maps
 * process ids to the URIs of their RDF resources. RuleTreeJsonToRdf names its RuleProcess
 * individuals through processIdToUri, so a rule process and its process share one resource.
 */
package de.dfki.myrpa.model;

public class BpmnToRdf {

    /**
     * Process URIs are this prefix plus the raw id, e.g. r7 gives pimo:myrpa:process:r7.
     */
    public static final String PROCESS_URI_PREFIX = "pimo:myrpa:process:";

    public static String processIdToUri(String id) {
        return PROCESS_URI_PREFIX + id;
    }

}
