/*
 * Builds test data through the deployed services, so each helper also checks that the save
 * answered "00". Helpers save a row and then read it back from a listing to return what the store
 * holds, matching by login, by upper-cased name for roles and groups, or by the option name as
 * given. The mail helpers read GreenMail's inbox to recover the password a service sent.
 */
package ec.fin.biess.bm.web.service;

import static org.junit.Assert.assertEquals;

import ec.fin.biess.bm.web.dto.GruposDto;
import ec.fin.biess.bm.web.dto.OpcionesDto;
import ec.fin.biess.bm.web.dto.RolesDto;
import ec.fin.biess.bm.web.dto.UsuarioDto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;

/**
 * Test data made through the services themselves: users (created with their mailed password), roles,
 * groups and menu options.
 */
final class Datos {

	/**
	 * Captures the letters between "Clave: " and "<br/>"; a password containing anything other
	 * than letters would not match.
	 */
	private static final Pattern CLAVE = Pattern.compile("Clave: ([A-Za-z]+)<br/>");

	private Datos() {
	}

	static AdministracionUsuarioService usuarios() throws Exception {
		return Contenedor.servicio("administracionUsuarioServiceImpl", AdministracionUsuarioService.class);
	}

	static AdministracionRolyGrupoService rolesYGrupos() throws Exception {
		return Contenedor.servicio("administracionRolyGrupoServiceImpl", AdministracionRolyGrupoService.class);
	}

	/** Creates the user with grabar and returns it as datosUsuario lists it. */
	static UsuarioDto usuario(String login) throws Exception {
		UsuarioDto u = new UsuarioDto();
		u.setUsuario(login);
		u.setNombreUsuario("Usuario " + login);
		u.setCedula("1712345678");
		// The email is the lower-cased login, so a test looks up the mail for "DVEGA" at the
		// lower-case address.
		u.setEmail(login.toLowerCase() + "@bancamovil.test");
		u.setIp("127.0.0.1");
		assertEquals("00", usuarios().grabar(u).getCodigoResultado());
		return leer(login);
	}

	static UsuarioDto leer(String login) throws Exception {
		// datosUsuario searches by fragment, so this returns the first listed match; a login
		// contained in another login may read that other user.
		return usuarios().datosUsuario(login).getLstUsuario().get(0);
	}

	/** The text of a received mail, its parts joined. */
	static String texto(Part parte) throws Exception {
		Object contenido = parte.getContent();
		if (contenido instanceof Multipart) {
			StringBuilder texto = new StringBuilder();
			Multipart partes = (Multipart) contenido;
			for (int i = 0; i < partes.getCount(); i++) {
				// Recurses so that nested multiparts are flattened into one string, in part order.
				texto.append(texto(partes.getBodyPart(i)));
			}
			return texto.toString();
		}
		return String.valueOf(contenido);
	}

	/** The newest mail that GreenMail received for the address, or null. */
	static Message ultimoCorreo(String email) throws Exception {
		Message ultimo = null;
		for (Message m : Contenedor.correo().getReceivedMessages()) {
			// Only the first recipient is compared, and each later match overwrites the earlier
			// one, so the last mail received wins.
			if (m.getAllRecipients()[0].toString().equals(email)) {
				ultimo = m;
			}
		}
		return ultimo;
	}

	/** The password in the newest mail that GreenMail received for the address. */
	static String claveEnviada(String email) throws Exception {
		Matcher encontrada = CLAVE.matcher(texto(ultimoCorreo(email)));
		// Null when the mail holds no password line.
		return encontrada.find() ? encontrada.group(1) : null;
	}

	static long rol(String nombre, String propietario) throws Exception {
		RolesDto r = new RolesDto();
		r.setRoNombre(nombre);
		r.setEstado(1);
		r.setBmUsuariosTbl(propietario);
		assertEquals("00", rolesYGrupos().grabarRol(r).getCodigoResultado());
		for (RolesDto leido : rolesYGrupos().obtenerRoles().getLstRoles()) {
			// Roles are listed upper-cased, so the given name is upper-cased to match; with
			// duplicate names, the first listed id is returned.
			if (leido.getRoNombre().equals(nombre.toUpperCase())) {
				return leido.getRoId();
			}
		}
		throw new AssertionError("rol no encontrado: " + nombre);
	}

	static long grupo(String nombre, String propietario) throws Exception {
		GruposDto g = new GruposDto();
		g.setGrNombre(nombre);
		g.setEstado(1);
		g.setBmUsuariosTbl(propietario);
		assertEquals("00", rolesYGrupos().grabarGrupo(g).getCodigoResultado());
		for (GruposDto leido : rolesYGrupos().obtenerGrupos().getLstGrupos()) {
			if (leido.getGrNombre().equals(nombre.toUpperCase())) {
				return leido.getGrIdGrupo();
			}
		}
		throw new AssertionError("grupo no encontrado: " + nombre);
	}

	static AdministracionOpcionesService opciones() throws Exception {
		return Contenedor.servicio("administracionOpcionesServiceImpl", AdministracionOpcionesService.class);
	}

	/** Creates the option under the parent option and returns it as getOpciones lists it. */
	static OpcionesDto opcion(String nombre, long padre, String pagina, int estado, String propietario)
			throws Exception {
		OpcionesDto o = new OpcionesDto();
		o.setOpOpcion(nombre);
		o.setOpDescripcion("Opcion " + nombre);
		o.setOpPagina(pagina);
		o.setOpEstado(estado);
		o.setBmOpcionesTbl(padre);
		o.setBmUsuariosTbl(propietario);
		assertEquals("00", opciones().guardarOpciones(o).getCodigoResultado());
		for (OpcionesDto leida : opciones().getOpciones().getLstOpciones()) {
			// Option names are compared as given, not upper-cased, unlike roles and groups.
			if (leida.getOpOpcion().equals(nombre)) {
				return leida;
			}
		}
		throw new AssertionError("opcion no encontrada: " + nombre);
	}
}
