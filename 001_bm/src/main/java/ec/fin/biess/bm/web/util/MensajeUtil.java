package ec.fin.biess.bm.web.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class MensajeUtil {

	/**
	 * Lee el mensaje de la clave en el paquete de recursos indicado y coloca el
	 * parámetro en el lugar de {0}.
	 */
	public static String getMessageResource(String key, String param, String bundle) {
		String mensaje = ResourceBundle.getBundle(bundle).getString(key);
		return MessageFormat.format(mensaje, param);
	}

}
