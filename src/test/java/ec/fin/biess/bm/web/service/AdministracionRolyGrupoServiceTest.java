/*
 * Exercises roles and groups through one service: it creates active and inactive ones, checks that
 * the full list holds both while the "Lista" variant holds only active ones, renames them, and
 * reads ids that do not exist. Names come back upper-cased, so the assertions compare against
 * upper-case text. User GADMIN, created in preparar, owns every row made here.
 */
package ec.fin.biess.bm.web.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.fin.biess.bm.web.dto.GruposDto;
import ec.fin.biess.bm.web.dto.RolesDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class AdministracionRolyGrupoServiceTest {

	private static AdministracionRolyGrupoService servicio;

	@BeforeClass
	public static void preparar() throws Exception {
		servicio = Datos.rolesYGrupos();
		Datos.usuario("GADMIN");
	}

	/**
	 * Reduces roles to their names so that list membership can be checked with contains;
	 * nombresDeGrupos does the same for groups.
	 */
	private static List<String> nombresDeRoles(List<RolesDto> roles) {
		List<String> nombres = new ArrayList<String>();
		for (RolesDto r : roles) {
			nombres.add(r.getRoNombre());
		}
		return nombres;
	}

	private static List<String> nombresDeGrupos(List<GruposDto> grupos) {
		List<String> nombres = new ArrayList<String>();
		for (GruposDto g : grupos) {
			nombres.add(g.getGrNombre());
		}
		return nombres;
	}

	@Test
	public void roles() throws Exception {
		long activo = Datos.rol("Supervisor", "GADMIN");
		RolesDto inactivo = new RolesDto();
		inactivo.setRoNombre("Auditor");
		inactivo.setEstado(0);
		inactivo.setBmUsuariosTbl("GADMIN");
		assertEquals("00", servicio.grabarRol(inactivo).getCodigoResultado());
		// obtenerRoles includes the inactive role; obtenerRolesLista leaves it out but keeps the
		// active one.
		assertTrue(nombresDeRoles(servicio.obtenerRoles().getLstRoles()).contains("AUDITOR"));
		assertFalse(nombresDeRoles(servicio.obtenerRolesLista().getLstRoles()).contains("AUDITOR"));
		assertTrue(nombresDeRoles(servicio.obtenerRolesLista().getLstRoles()).contains("SUPERVISOR"));

		RolesDto cambio = new RolesDto();
		cambio.setRoId(activo);
		cambio.setRoNombre("Supervisor general");
		cambio.setEstado(1);
		cambio.setBmUsuariosTbl("GADMIN");
		// Renaming upper-cases the new name and stamps a modification date, both read back through
		// obtenerRolesTbl.
		assertEquals("00", servicio.ModificarRol(cambio).getCodigoResultado());
		assertEquals("SUPERVISOR GENERAL", servicio.obtenerRolesTbl(activo).getRoNombre());
		assertNotNull(servicio.obtenerRolesTbl(activo).getRoFecModificacion());

		RolesDto sinUsuario = new RolesDto();
		sinUsuario.setRoNombre("Sin usuario");
		sinUsuario.setEstado(1);
		// A role with no owning user fails with 389, and the check after it shows that nothing was
		// stored.
		try {
			servicio.grabarRol(sinUsuario);
			fail("un rol sin usuario respondió como guardado");
		} catch (BancaMovilGestorException e) {
			assertEquals("389", e.getId());
		}
		assertFalse(nombresDeRoles(servicio.obtenerRoles().getLstRoles()).contains("SIN USUARIO"));

		try {
			// 99999 serves as an id that no role has in this test data.
			servicio.obtenerRolesTbl(99999);
			fail("se obtuvo un rol que no existe");
		} catch (BancaMovilGestorException e) {
			assertEquals("389", e.getId());
		}
	}

	@Test
	public void grupos() throws Exception {
		long activo = Datos.grupo("Matriz", "GADMIN");
		GruposDto inactivo = new GruposDto();
		inactivo.setGrNombre("Sucursal cerrada");
		inactivo.setEstado(0);
		inactivo.setBmUsuariosTbl("GADMIN");
		assertEquals("00", servicio.grabarGrupo(inactivo).getCodigoResultado());
		assertTrue(nombresDeGrupos(servicio.obtenerGrupos().getLstGrupos()).contains("SUCURSAL CERRADA"));
		assertFalse(nombresDeGrupos(servicio.obtenerGruposLista().getLstGrupos()).contains("SUCURSAL CERRADA"));

		// The group read through obtenerGrupo carries its owner, so the same object can be renamed
		// and passed straight back to ModificarGrupo.
		GruposDto leido = servicio.obtenerGrupo(activo).getGruposBean();
		assertEquals("MATRIZ", leido.getGrNombre());
		assertEquals("GADMIN", leido.getBmUsuariosTbl());
		leido.setGrNombre("Matriz quito");
		assertEquals("00", servicio.ModificarGrupo(leido).getCodigoResultado());
		assertEquals("MATRIZ QUITO", servicio.obtenerGrupoTbl(activo).getGrNombre());
		assertNotNull(servicio.obtenerGrupoTbl(activo).getGrFecModificacion());

		try {
			servicio.obtenerGrupo(99999);
			fail("se obtuvo un grupo que no existe");
		} catch (BancaMovilGestorException e) {
			assertEquals("389", e.getId());
		}
	}
}
