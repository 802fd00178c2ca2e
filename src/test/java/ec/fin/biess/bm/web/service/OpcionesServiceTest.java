/*
 * JUnit 4 tests of the options service. They cover creating and editing options under a parent,
 * replacing the set of options a role holds in a group, reading those assignments back, adding and
 * removing a role for a user, and building a user's menu. The two services are looked up once in
 * preparar and shared by every test through static fields. Each test sets up its own roles, groups
 * and options through Datos and checks results by the ids it got back.
 */
package ec.fin.biess.bm.web.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.fin.biess.bm.web.dto.MenuDto;
import ec.fin.biess.bm.web.dto.OpcionesDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.RolesOpcionesDto;
import ec.fin.biess.bm.web.dto.UsuariosOpcionesDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.BeforeClass;
import org.junit.Test;

/** Menu options, their assignment to roles in groups, the roles of users and the user's menu. */
public class OpcionesServiceTest {

	private static final ResourceBundle MENSAJES = ResourceBundle
			.getBundle("ec.fin.biess.bm.properties.BancaMovilService");

	private static OpcionesService servicio;
	private static RolesOpcionesService rolesOpciones;

	@BeforeClass
	public static void preparar() throws Exception {
		// The beans are fetched by these exact names. A name that does not match the container's
		// registration fails the whole class before any test runs.
		servicio = Contenedor.servicio("opcionesServiceImp", OpcionesService.class);
		rolesOpciones = Contenedor.servicio("rolesOpcionesServiceImpl", RolesOpcionesService.class);
		// Every test passes HADMIN as the acting user, so that user is set up once here, ahead of
		// all of them.
		Datos.usuario("HADMIN");
	}

	/**
	 * Keeps the list's order and any repeated ids, so callers that compare must sort first.
	 */
	private static List<Long> ids(List<OpcionesDto> opciones) {
		List<Long> ids = new ArrayList<Long>();
		for (OpcionesDto o : opciones) {
			ids.add(o.getOpIdOpcion());
		}
		return ids;
	}

	/** The ids of the options assigned to the role in the group, in ascending order. */
	private static List<Long> asignadas(long rol, long grupo) throws Exception {
		// Sorting makes the comparisons below independent of the order in which the named query
		// returns rows.
		List<Long> ids = ids(rolesOpciones.obtenerOpcionesRoles(rol, grupo, "RolesOpciones.findByRolId1")
				.getLstOpciones());
		Collections.sort(ids);
		return ids;
	}

	@Test
	public void opciones() throws Exception {
		// A parent id of 0 marks a top-level option. The child is given the parent's generated id,
		// and both links are asserted next.
		OpcionesDto padre = Datos.opcion("Seguridad", 0, "#", 1, "HADMIN");
		OpcionesDto hija = Datos.opcion("Usuarios", padre.getOpIdOpcion(), "/usuarios.xhtml", 1, "HADMIN");
		assertEquals(0, padre.getBmOpcionesTbl());
		assertEquals(padre.getOpIdOpcion(), hija.getBmOpcionesTbl());
		assertEquals("HADMIN", hija.getBmUsuariosTbl());
		// getOpciones must list every option, so the new child must appear among all stored ones.
		assertTrue(ids(servicio.getOpciones().getLstOpciones()).contains(hija.getOpIdOpcion()));

		hija.setOpDescripcion("Mantenimiento de usuarios");
		// Setting the state to 0 is expected to read back with the description "INACTIVO".
		hija.setOpEstado(0);
		assertEquals("00", Datos.opciones().modificarOpciones(hija).getCodigoResultado());
		OpcionesDto modificada = rolesOpciones.obtenerOpcionesRolesByCod(hija.getOpIdOpcion()).getOpcionesBean();
		assertEquals("Mantenimiento de usuarios", modificada.getOpDescripcion());
		assertEquals("INACTIVO", modificada.getOpEstadoDesc());

		OpcionesDto huerfana = new OpcionesDto();
		huerfana.setOpOpcion("Huerfana");
		// 99999 is taken as a parent id that does not exist. Saving must then throw with id "389"
		// instead of storing an option with no parent.
		huerfana.setBmOpcionesTbl(99999);
		huerfana.setBmUsuariosTbl("HADMIN");
		try {
			Datos.opciones().guardarOpciones(huerfana);
			fail("se grabó una opción bajo un padre que no existe");
		} catch (BancaMovilGestorException e) {
			assertEquals("389", e.getId());
		}
	}

	@Test
	public void asignarOpcionesARolEnGrupo() throws Exception {
		long rol = Datos.rol("Operador", "HADMIN");
		long grupo = Datos.grupo("Operaciones", "HADMIN");
		OpcionesDto a = Datos.opcion("Reportes", 0, "#", 1, "HADMIN");
		OpcionesDto b = Datos.opcion("Auditoria", a.getOpIdOpcion(), "/auditoria.xhtml", 1, "HADMIN");
		OpcionesDto c = Datos.opcion("Estadisticas", a.getOpIdOpcion(), "/estadisticas.xhtml", 1, "HADMIN");

		ResultadoDto primera = servicio.asginarOpcionesRoles(Arrays.asList(a, b), rol, grupo, "HADMIN", "10.0.0.1");
		assertEquals(MENSAJES.getString("asignacion_correcta"), primera.getMensajeResultado());
		assertEquals(Arrays.asList(a.getOpIdOpcion(), b.getOpIdOpcion()), asignadas(rol, grupo));

		// The call replaces the role's set rather than adding to it. After [a, b] then [a, c],
		// only a and c remain and b is gone.
		servicio.asginarOpcionesRoles(Arrays.asList(a, c), rol, grupo, "HADMIN", "10.0.0.1");
		assertEquals(Arrays.asList(a.getOpIdOpcion(), c.getOpIdOpcion()), asignadas(rol, grupo));

		// An empty list removes every option from the role in the group. A second empty call finds
		// nothing left and returns the no_tiene_registro_asignado message instead of
		// permisos_removidos.
		ResultadoDto removidas = servicio.asginarOpcionesRoles(Collections.<OpcionesDto> emptyList(), rol, grupo,
				"HADMIN", "10.0.0.1");
		assertEquals("00", removidas.getCodigoResultado());
		assertEquals(MENSAJES.getString("permisos_removidos"), removidas.getMensajeResultado());
		assertTrue(asignadas(rol, grupo).isEmpty());
		assertEquals(MENSAJES.getString("no_tiene_registro_asignado"), servicio.asginarOpcionesRoles(
				Collections.<OpcionesDto> emptyList(), rol, grupo, "HADMIN", "10.0.0.1").getMensajeResultado());
	}

	@Test
	public void lecturasDeOpcionesDeRoles() throws Exception {
		long rol = Datos.rol("Consultor", "HADMIN");
		long grupo = Datos.grupo("Consultas", "HADMIN");
		OpcionesDto o = Datos.opcion("Consultas", 0, "#", 1, "HADMIN");
		servicio.asginarOpcionesRoles(Arrays.asList(o), rol, grupo, "HADMIN", "10.0.0.2");

		// listada is OR-ed over every row, so one matching row is enough. The group was created as
		// "Consultas" but its description is expected in upper case.
		boolean listada = false;
		for (RolesOpcionesDto ro : rolesOpciones.obtenerOpcionesRoles().getLstRolesOpts()) {
			listada |= ro.getBmRolesTbl() == rol && ro.getBmGruposTblDesc().equals("CONSULTAS")
					&& ro.getBmOpcionesTbl() == o.getOpIdOpcion() && ro.getRoEstadoDesc().equals("ACTIVO");
		}
		assertTrue(listada);
		ResultadoDto porRol = rolesOpciones.obtenerOpcionesRoles(rol, grupo, "RolesOpciones.findByRolId1");
		assertEquals("00", porRol.getCodigoResultado());
		assertEquals("HADMIN", porRol.getLstOpciones().get(0).getBmUsuariosTbl());
		assertEquals("Consultas", rolesOpciones.obtenerOpcionesRolesByCod(o.getOpIdOpcion()).getOpcionesBean()
				.getOpOpcion());
		assertEquals(1, rolesOpciones.obtenerOpcionesRolesTbl(rol, grupo).size());
		assertEquals("10.0.0.2", rolesOpciones.obtenerOpcionesRolesTbl(rol, grupo).get(0).getRoIp());
	}

	@Test
	public void agregarYQuitarRolDeUsuario() throws Exception {
		Datos.usuario("IREYES");
		UsuariosOpcionesDto asignacion = new UsuariosOpcionesDto();
		asignacion.setBmRolesTbl(Datos.rol("Cobranzas", "HADMIN"));
		asignacion.setBmGruposTbl(Datos.grupo("Cartera", "HADMIN"));
		// The test later finds this row by querying for IREYES and reads HADMIN back from
		// BmUsuariosTbl1.
		asignacion.setBmUsuariosTbl1("HADMIN");
		asignacion.setBmUsuariosTbl2("IREYES");
		assertTrue(servicio.agregarOpcionUsuario(asignacion));
		List<UsuariosOpcionesDto> roles = Datos.usuarios().getUsuariosOpciones("UsuariosRoles.findRoles",
				new String[] { "usuario" }, new Object[] { "IREYES" }).getUsuariosOpciones();
		assertEquals(1, roles.size());
		assertEquals("HADMIN", roles.get(0).getBmUsuariosTbl1());

		assertTrue(servicio.remOpcionUsuario(roles.get(0)));
		assertTrue(Datos.usuarios().getUsuariosOpciones("UsuariosRoles.findRoles", new String[] { "usuario" },
				new Object[] { "IREYES" }).getUsuariosOpciones().isEmpty());
		// Removing a row that is already gone returns false rather than throwing.
		assertFalse(servicio.remOpcionUsuario(roles.get(0)));
	}

	@Test
	public void menuDelUsuario() throws Exception {
		Datos.usuario("JMENU");
		long rol = Datos.rol("Tesorero", "HADMIN");
		long grupo = Datos.grupo("Tesoreria", "HADMIN");
		OpcionesDto padre = Datos.opcion("Tesoreria", 0, "#", 1, "HADMIN");
		long id = padre.getOpIdOpcion();
		// "Anulados" is created with 0 where the others have 1, and the menu below is expected to
		// leave it out.
		List<OpcionesDto> opciones = Arrays.asList(padre, Datos.opcion("Pagos", id, "/pagos.xhtml", 1, "HADMIN"),
				Datos.opcion("Cobros", id, "/cobros.xhtml", 1, "HADMIN"),
				Datos.opcion("Anulados", id, "/anulados.xhtml", 0, "HADMIN"));
		servicio.asginarOpcionesRoles(opciones, rol, grupo, "HADMIN", "10.0.0.3");
		UsuariosOpcionesDto asignacion = new UsuariosOpcionesDto();
		asignacion.setBmRolesTbl(rol);
		asignacion.setBmGruposTbl(grupo);
		asignacion.setBmUsuariosTbl1("HADMIN");
		asignacion.setBmUsuariosTbl2("JMENU");
		servicio.agregarOpcionUsuario(asignacion);

		ResultadoDto menu = Datos.usuarios().menu("JMENU");
		assertEquals("00", menu.getCodigoResultado());
		// Only the parent is a top-level entry. Its two active children come under smenu in the
		// order they were created.
		assertEquals(1, menu.getLstMenu().size());
		MenuDto entrada = menu.getLstMenu().get(0);
		assertEquals("Tesoreria", entrada.getOpcion());
		assertEquals(2, entrada.getSmenu().size());
		assertEquals("/pagos.xhtml", entrada.getSmenu().get(0).getPagina());
		assertEquals("/cobros.xhtml", entrada.getSmenu().get(1).getPagina());

		// HADMIN holds no role in this test, so its menu is an empty list rather than null, still
		// with code "00".
		ResultadoDto sinRol = Datos.usuarios().menu("HADMIN");
		assertEquals("00", sinRol.getCodigoResultado());
		assertNotNull(sinRol.getLstMenu());
		assertTrue(sinRol.getLstMenu().isEmpty());
	}
}
