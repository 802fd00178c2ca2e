package ec.fin.biess.bm.web.service;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.NamingException;

/**
 * Starts once per test JVM the host (OpenEJB, with the datasource that the build passes as system
 * properties) and GreenMail on the SMTPS port of $BIESS_HOME/ConfigBiess.xml, and looks the beans
 * up through their remote interfaces, as a caller does.
 */
public final class Contenedor {

	private static EJBContainer container;
	private static GreenMail correo;

	private Contenedor() {
	}

	private static synchronized void iniciar() {
		if (container == null) {
			correo = new GreenMail(ServerSetupTest.SMTPS);
			correo.setUser("bancamovil@localhost", "bancamovil@localhost", "clave");
			correo.start();
			container = EJBContainer.createEJBContainer();
		}
	}

	public static <T> T servicio(String bean, Class<T> tipo) throws NamingException {
		iniciar();
		return tipo.cast(container.getContext().lookup("java:global/bancamovil/" + bean + "!" + tipo.getName()));
	}

	public static GreenMail correo() {
		iniciar();
		return correo;
	}
}
