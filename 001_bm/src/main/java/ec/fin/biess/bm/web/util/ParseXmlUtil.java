/*
 * Parses one XML file into a DOM held by the instance and then answers lookups of single elements
 * by tag name. verifyDoc must run first, because getValueElement reads the stored document, which
 * stays null until a parse succeeds. Failures in either step are reported as
 * BancaMovilGestorException.
 */
package ec.fin.biess.bm.web.util;

import ec.fin.biess.bm.web.constant.ConstantesGlobales;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ParseXmlUtil {

	private Document _docXML;

	/**
	 * Inicia la verificación del documento XML
	 */
	public void verifyDoc(String fileXML) throws BancaMovilGestorException {
		DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
		try {
			// no se resuelven entidades externas
			fact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			fact.setExpandEntityReferences(false);
			File xml = new File(fileXML);
			// creamos el constructor del documento
			final DocumentBuilder docBuilder = fact.newDocumentBuilder();
			_docXML = docBuilder.parse(xml);
			// normalizamos el xml
			_docXML.getDocumentElement().normalize();
		} catch (final Exception ex) {
			// Any exception, including a missing file or a parser feature the factory rejects, is
			// logged and rethrown with the underlying message.
			ex.printStackTrace();
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_389, "NEGOCIO",
					"XML MAL FORMADO: " + getClass().getName(), ex.getMessage());
		}
	}

	/**
	 * Método llamado por la aplicación para obtener el valor de un determinado
	 * elemento presente en el documento XML
	 */
	public String getValueElement(String name, String nullable) throws BancaMovilGestorException {
		String value = null;
		// getElementsByTagName searches all descendants of the root, not only its direct children,
		// so a tag nested anywhere counts.
		NodeList list = _docXML.getDocumentElement().getElementsByTagName(name);
		if (list == null || list.getLength() == 0) {
			// Only a nullable value other than null or "no" lets a missing element return null;
			// for example, "si" yields null instead of an exception.
			if (nullable == null || nullable.equals("no")) {
				throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", getClass().getName(),
						"Imposible encontrar elemento :" + name);
			}
		} else if (list.getLength() == 1) {
			value = list.item(0).getTextContent();
		} else if (list.getLength() > 1) {
			throw new BancaMovilGestorException(ConstantesGlobales.RESULTADO_388, "NEGOCIO", getClass().getName(),
					"Se repite elemento " + name);
		}

		return value;
	}
}
