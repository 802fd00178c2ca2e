/*
 * Loads ConfigBiess.xml from the directory named by the BIESS_HOME environment variable and copies
 * the value of each tag in VariablesUtil.TAGS into a ConfigDto. ParseXmlUtil.verifyDoc parses the
 * file first, then getValueElement is asked for each tag in TAGS order; a tag with no matching
 * branch here is skipped. Any parse or lookup failure reaches the caller as an
 * IllegalStateException.
 */
package ec.fin.biess.bm.web.util;

import ec.fin.biess.bm.web.dto.ConfigDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

public class ConfigUtil {

	/**
	 * Created once per ConfigUtil, so repeated configFile calls on the same instance overwrite and
	 * return the same object.
	 */
	private ConfigDto config = new ConfigDto();

	public ConfigDto configFile() {
		ParseXmlUtil xml = new ParseXmlUtil();
		try {
			// If BIESS_HOME is unset, string concatenation turns the null into the text null, so
			// the parse fails and is reported below.
			xml.verifyDoc(VariablesUtil.variableEntorno()+ VariablesUtil.separador() + "ConfigBiess.xml");
			for (int i = 0; i < VariablesUtil.TAGS.length; i++) {
				if (VariablesUtil.TAGS[i].equals("appserver")) {
					// Passing null as nullable makes a missing tag throw, as a repeated one always
					// does, so all listed tags are required.
					config.setAppserver(xml.getValueElement(VariablesUtil.TAGS[i], null));
				} else if (VariablesUtil.TAGS[i].equals("vendor")) {
					config.setVendor(xml.getValueElement(VariablesUtil.TAGS[i], null));
				} else if (VariablesUtil.TAGS[i].equals("datasource")) {
					config.setDataSource(xml.getValueElement(VariablesUtil.TAGS[i], null));
				} else if (VariablesUtil.TAGS[i].equals("ipbd")) {
					config.setIpBD(xml.getValueElement(VariablesUtil.TAGS[i], null));
				} else if (VariablesUtil.TAGS[i].equals("puertobd")) {
					config.setPuertoBD(xml.getValueElement(VariablesUtil.TAGS[i], null));
				} else if (VariablesUtil.TAGS[i].equals("usuariobd")) {
					config.setUsuarioBD(xml.getValueElement(VariablesUtil.TAGS[i], null));
				} else if (VariablesUtil.TAGS[i].equals("clavebd")) {
					config.setClaveBD(xml.getValueElement(VariablesUtil.TAGS[i], null));
				} else if (VariablesUtil.TAGS[i].equals("nombrebd")) {
					config.setNombreBD(xml.getValueElement(VariablesUtil.TAGS[i], null));
				}  else if (VariablesUtil.TAGS[i].equals("protocolosmtp")) {
					config.setProtocoloSMTP(xml.getValueElement(VariablesUtil.TAGS[i], null));
				}  else if (VariablesUtil.TAGS[i].equals("ipsmtp")) {
					config.setIpSMTP(xml.getValueElement(VariablesUtil.TAGS[i], null));
				}  else if (VariablesUtil.TAGS[i].equals("puertosmtp")) {
					config.setPuertoSMTP(xml.getValueElement(VariablesUtil.TAGS[i], null));
				}  else if (VariablesUtil.TAGS[i].equals("remitentesmtp")) {
					config.setRemitenteSMTP(xml.getValueElement(VariablesUtil.TAGS[i], null));
				} else if (VariablesUtil.TAGS[i].equals("ipserviciobiess")) {
					config.setIpServiciosBiess(xml.getValueElement(VariablesUtil.TAGS[i], null));
				}				
			}
		} catch (BancaMovilGestorException e) {
			// Unchecked, so callers need no throws clause, and the cause keeps the parser's
			// detail.
			throw new IllegalStateException(e.getDescrip(), e);
		}

		return config;
	}

}
