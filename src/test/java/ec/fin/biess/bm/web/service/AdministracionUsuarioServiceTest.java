/*
 * Covers the user lifecycle: creation mails a generated password, a password change activates the
 * user, then blocking, modification, fragment search and listing by named queries. Each test makes
 * its own login, because users stay in the container across tests. Login answers a two-digit code,
 * and the tests tie each code to a case: "00" after cambiarClave, "02" for a freshly mailed
 * password, "03" blocked, "04" inactive, "05" wrong password and "01" unknown user.
 */
package ec.fin.biess.bm.web.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.UsuarioDto;
import ec.fin.biess.bm.web.dto.UsuariosOpcionesDto;

import javax.mail.Message;

import org.junit.BeforeClass;
import org.junit.Test;

public class AdministracionUsuarioServiceTest {

	private static AdministracionUsuarioService servicio;

	@BeforeClass
	public static void buscar() throws Exception {
		servicio = Datos.usuarios();
	}

	@Test
	public void grabarEnviaLaClavePorCorreo() throws Exception {
		UsuarioDto u = new UsuarioDto();
		u.setUsuario("jperez");
		u.setNombreUsuario("Juan Perez");
		u.setCedula("1711111111");
		u.setEmail("JPerez@BancaMovil.test");
		assertEquals("00", servicio.grabar(u).getCodigoResultado());

		// The login and name are stored upper-cased, and a new user starts in state 2.
		UsuarioDto grabado = Datos.leer("JPEREZ");
		assertEquals(2, grabado.getEstado());
		assertEquals("JUAN PEREZ", grabado.getNombreUsuario());
		// The mail goes to the address exactly as it was given, so the mixed-case address finds
		// it.
		Message correo = Datos.ultimoCorreo("JPerez@BancaMovil.test");
		assertNotNull("no llegó el correo", correo);
		assertEquals("bancamovil@localhost", correo.getFrom()[0].toString());
		assertTrue(Datos.texto(correo).contains("Usuario: JPEREZ<br/>"));
		String clave = Datos.claveEnviada("JPerez@BancaMovil.test");
		// The mailed password has 10 characters, and logging in with it answers "02" rather than
		// "00".
		assertEquals(10, clave.length());
		assertEquals("02", servicio.login("jperez", clave).getCodigoResultado());

		// Saving the same login again answers "01" and names the upper-cased login in the message.
		ResultadoDto repetido = servicio.grabar(u);
		assertEquals("01", repetido.getCodigoResultado());
		assertTrue(repetido.getMensajeResultado().contains("JPEREZ"));
	}

	@Test
	public void cambiarClaveActivaAlUsuario() throws Exception {
		UsuarioDto u = Datos.usuario("ACASTRO");
		u.setClave("NuevaClave1");
		assertEquals("00", servicio.cambiarClave(u).getCodigoResultado());
		ResultadoDto ingreso = servicio.login("ACASTRO", "NuevaClave1");
		assertEquals("00", ingreso.getCodigoResultado());
		assertEquals("ACASTRO", ingreso.getUsuarioBean().getUsuario());
		// Changing the password moves the user to state 1.
		assertEquals(1, Datos.leer("ACASTRO").getEstado());
	}

	@Test
	public void loginRechazaClaveErradaYUsuarioDesconocido() throws Exception {
		UsuarioDto u = Datos.usuario("BRUIZ");
		u.setClave("ClaveBuena");
		servicio.cambiarClave(u);
		assertEquals("05", servicio.login("BRUIZ", "ClaveMala").getCodigoResultado());
		// An empty password is treated like a wrong one.
		assertEquals("05", servicio.login("BRUIZ", "").getCodigoResultado());
		assertEquals("01", servicio.login("NADIE", "ClaveBuena").getCodigoResultado());
	}

	@Test
	public void bloqueoUsuario() throws Exception {
		UsuarioDto u = Datos.usuario("CMORA");
		u.setClave("ClaveMora");
		servicio.cambiarClave(u);
		assertEquals("00", servicio.bloqueoUsuario(Datos.leer("CMORA")).getCodigoResultado());
		assertEquals(3, Datos.leer("CMORA").getEstado());
		// Once the user is in state 3, login answers "03" whether the password is right or wrong.
		assertEquals("03", servicio.login("CMORA", "ClaveMora").getCodigoResultado());
		assertEquals("03", servicio.login("CMORA", "otra").getCodigoResultado());
	}

	@Test
	public void modificar() throws Exception {
		UsuarioDto u = Datos.usuario("DVEGA");
		String primera = Datos.claveEnviada("dvega@bancamovil.test");
		u.setNombreUsuario("Diana Vega");
		assertEquals("00", servicio.modificar(u).getCodigoResultado());
		// modificar mails a new password, so the newest mail differs from the first and only the
		// new password is accepted.
		String nueva = Datos.claveEnviada("dvega@bancamovil.test");
		assertNotEquals(primera, nueva);
		assertEquals("DIANA VEGA", Datos.leer("DVEGA").getNombreUsuario());
		assertEquals("02", servicio.login("DVEGA", nueva).getCodigoResultado());
		assertEquals("05", servicio.login("DVEGA", primera).getCodigoResultado());

		UsuarioDto inactivo = Datos.leer("DVEGA");
		inactivo.setEstado(0);
		// Setting state 0 through modificar makes login answer "04" even with the current
		// password.
		assertEquals("00", servicio.modificar(inactivo).getCodigoResultado());
		assertEquals("04", servicio.login("DVEGA", nueva).getCodigoResultado());
	}

	@Test
	public void datosUsuarioBuscaPorFragmento() throws Exception {
		Datos.usuario("EGOMEZ1");
		Datos.usuario("EGOMEZ2");
		// The fragment matches regardless of case, so "gomez" finds EGOMEZ1 and EGOMEZ2, with
		// EGOMEZ1 listed first.
		ResultadoDto encontrados = servicio.datosUsuario("gomez");
		assertEquals("00", encontrados.getCodigoResultado());
		assertEquals(2, encontrados.getLstUsuario().size());
		assertEquals("EGOMEZ1", encontrados.getLstUsuario().get(0).getUsuario());

		ResultadoDto ninguno = servicio.datosUsuario("XYZ");
		// When nothing matches, the service answers "01" with a single placeholder user "-" whose
		// name holds the searched text.
		assertEquals("01", ninguno.getCodigoResultado());
		assertEquals(1, ninguno.getLstUsuario().size());
		assertEquals("-", ninguno.getLstUsuario().get(0).getUsuario());
		assertTrue(ninguno.getLstUsuario().get(0).getNombreUsuario().contains("XYZ"));
	}

	@Test
	public void listasDeUsuariosYSusRoles() throws Exception {
		Datos.usuario("FLEON");
		assertTrue(servicio.getUsuarios("Usuarios.findAll").getLstUsuarios().size() >= 1);
		ResultadoDto uno = servicio.getUsuarios("Usuarios.findByUser", new String[] { "usuario" },
				new Object[] { "FLEON" });
		assertEquals(1, uno.getLstUsuarios().size());
		assertEquals("USUARIO FLEON", uno.getLstUsuarios().get(0).getNombreUsuario());
		// A named query that matches nothing yields null rather than an empty result.
		assertNull(servicio.getUsuarios("Usuarios.findByUser", new String[] { "usuario" },
				new Object[] { "NADIE" }));
		assertEquals("fleon@bancamovil.test", servicio.getUsuarioTbl("FLEON").getUsEmail());

		UsuariosOpcionesDto asignacion = new UsuariosOpcionesDto();
		asignacion.setBmRolesTbl(Datos.rol("Cajero", "FLEON"));
		asignacion.setBmGruposTbl(Datos.grupo("Agencias", "FLEON"));
		asignacion.setBmUsuariosTbl1("FLEON");
		asignacion.setBmUsuariosTbl2("FLEON");
		assertTrue(Contenedor.servicio("opcionesServiceImp", OpcionesService.class).agregarOpcionUsuario(asignacion));
		// The role and group assignment is listed with the upper-cased role and group names as its
		// descriptions.
		ResultadoDto roles = servicio.getUsuariosOpciones("UsuariosRoles.findRoles", new String[] { "usuario" },
				new Object[] { "FLEON" });
		assertEquals(1, roles.getUsuariosOpciones().size());
		assertEquals("CAJERO", roles.getUsuariosOpciones().get(0).getBmRolesTblDesc());
		assertEquals("AGENCIAS", roles.getUsuariosOpciones().get(0).getBmGruposTblDesc());
	}
}
