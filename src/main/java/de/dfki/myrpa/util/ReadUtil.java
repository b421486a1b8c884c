package de.dfki.myrpa.util;

import de.dfki.myrpa.bpmn.MyrpaBpmn;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.io.IOUtils;
import org.camunda.bpm.model.bpmn.BpmnModelInstance;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ReadUtil {
	
    static {
        MyrpaBpmn.ensure();
    }
	
	/**
	 * Lists all BPMN file paths in a specific folder.
	 * @param pathFolder The folder to list recursively.
	 * @return List of File objects representing the BPMN files.
	 * @throws URISyntaxException
	 */
	public static List<File> getAllBpmnFiles(String pathFolder) throws URISyntaxException { 
	    File folder = new File(ReadUtil.class.getResource(pathFolder).toURI());  
	    return getAllBpmnFiles(folder); 
	}
	
		/**
		 * Lists all BPMN files in a source folder, recursively.
		 * @param entry The file or folder to search.
		 * @return A list with the BPMN files.
		 */
		public static List<File> getAllBpmnFiles(File entry) { 
		    List<File> files = new ArrayList<>(); 
		    if (entry.isDirectory()) {  
		         for (File file : entry.listFiles()) {  
		             files.addAll(getAllBpmnFiles(file)); 
		         } 
		    } else if (entry.getName().endsWith(".bpmn")) { 
		        files.add(entry); 
		    } 
		    return files; 
		}
		
    public static BpmnModelInstance readBpmnInstanceFromXml(String xml)
            throws Exception {
        InputStream xmlInputStream = IOUtils.toInputStream(xml, "UTF-8");
        return readBpmnInstanceFromXml(xmlInputStream);
    }

    public static BpmnModelInstance readBpmnInstanceFromXml(InputStream xmlInputStream)
            throws Exception {
        return MyrpaBpmn.readModelFromStream(xmlInputStream);
    }

    public static boolean isValidBpmnForCoMem(InputStream xmlInputStream) {
        return validateBpmn("schema/myrpa-bpmn.xsd", xmlInputStream);
    }

    public static boolean isValidBpmnForProCAKE(InputStream xmlInputStream) {
        return validateBpmn("schema/myrpa-metadata-bpmn.xsd", xmlInputStream);
    }

    private static boolean validateBpmn(String pathSchemaFile, InputStream xmlInputStream) {
        try {
            URL schemaFile = ReadUtil.class.getResource(pathSchemaFile);
            SchemaFactory schemaFactory =
                    SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            Schema schema = schemaFactory.newSchema(schemaFile);
            Validator validator = schema.newValidator();
            // no external DTDs or entities from the validated document
            validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            validator.validate(new StreamSource(xmlInputStream));
            return true;
        } catch(SAXParseException e) {
            System.err.println("Invalid content in line " + e.getLineNumber() + ": " + e.getMessage());
        } catch (IOException | SAXException e) {
            e.printStackTrace();
        }
        return false;
    }
}
