/*
 * Sets up once per class a user, a service type, a role, a group and a menu option, and links
 * them. The tests then check that the statistics service offers these values as filter choices,
 * and that each report and each audit report renders a PDF containing them. Every filter spans
 * yesterday to tomorrow so that the fresh rows fall inside it. A PDF is checked by inflating its
 * compressed streams and searching them for the value as a literal string.
 */
package ec.fin.biess.bm.web.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.fin.biess.bm.web.dto.OpcionesDto;
import ec.fin.biess.bm.web.dto.ReporteDto;
import ec.fin.biess.bm.web.dto.RolesDto;
import ec.fin.biess.bm.web.dto.ServiciosDto;
import ec.fin.biess.bm.web.dto.UsuarioDto;
import ec.fin.biess.bm.web.dto.UsuariosOpcionesDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import javax.ejb.EJBException;

import org.junit.BeforeClass;
import org.junit.Test;

/** The report filter lists, the four reports and the six audit reports, rendered as PDF. */
public class AdministracionEstadisticasServiceTest {

	/**
	 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86 400 000.
	 */
	private static final long DIA = 24L * 60 * 60 * 1000;
	/**
	 * Captures the bytes between "stream" and "endstream" of each Flate-compressed object; DOTALL
	 * lets the lazy group run across the line breaks inside binary data.
	 */
	private static final Pattern FLUJO = Pattern.compile("/FlateDecode[^>]*>>stream\\r?\\n(.*?)endstream",
			Pattern.DOTALL);

	private static AdministracionEstadisticasService servicio;
	/**
	 * Id of the role created in preparar, used in reportes to build the "id-label" rol filter.
	 */
	private static long rol;

	@BeforeClass
	public static void preparar() throws Exception {
		servicio = Contenedor.servicio("administracionEstadisticasServiceImpl",
				AdministracionEstadisticasService.class);
		Datos.usuario("KREPORTE");
		ServiciosDto s = new ServiciosDto();
		s.setCsTipo("PAG");
		s.setCsDescripcion("PAGOS DE SERVICIOS");
		s.setCsEstado(new BigDecimal(1));
		s.setCsTrazaServicio(new BigDecimal(1));
		Contenedor.servicio("administracionServiciosServiceImpl", AdministracionServiciosService.class)
				.guardarServicios(s);
		rol = Datos.rol("Reportero", "KREPORTE");
		long grupo = Datos.grupo("Estadistica", "KREPORTE");
		OpcionesDto informes = Datos.opcion("Informes", 0, "#", 1, "KREPORTE");
		OpcionesService opciones = Contenedor.servicio("opcionesServiceImp", OpcionesService.class);
		opciones.asginarOpcionesRoles(Arrays.asList(informes), rol, grupo, "KREPORTE", "10.1.1.1");
		UsuariosOpcionesDto asignacion = new UsuariosOpcionesDto();
		asignacion.setBmRolesTbl(rol);
		asignacion.setBmGruposTbl(grupo);
		asignacion.setBmUsuariosTbl1("KREPORTE");
		asignacion.setBmUsuariosTbl2("KREPORTE");
		asignacion.setUrIp("10.1.1.2");
		opciones.agregarOpcionUsuario(asignacion);
	}

	/** A filter of yesterday to tomorrow, so that it holds what the tests made. */
	private static ReporteDto filtro(String tipoServicio) {
		ReporteDto r = new ReporteDto();
		r.setFechaDesde(new Date(System.currentTimeMillis() - DIA));
		r.setFechaHasta(new Date(System.currentTimeMillis() + DIA));
		r.setTipoServicio(tipoServicio);
		return r;
	}

	/** Asserts that the PDF shows the value: its streams are inflated and their text searched. */
	private static void pdfCon(byte[] pdf, String valor) throws Exception {
		// ISO-8859-1 maps each byte to one char and back, so the stream bytes reach the Inflater
		// unchanged.
		String crudo = new String(pdf, StandardCharsets.ISO_8859_1);
		assertTrue(crudo.startsWith("%PDF"));
		StringBuilder texto = new StringBuilder();
		Matcher flujo = FLUJO.matcher(crudo);
		while (flujo.find()) {
			Inflater inflador = new Inflater();
			inflador.setInput(flujo.group(1).getBytes(StandardCharsets.ISO_8859_1));
			byte[] bloque = new byte[8192];
			// Inflates in 8192-byte blocks until inflate returns 0, which happens at the end of
			// the stream or when it needs more input.
			for (int n = inflador.inflate(bloque); n > 0; n = inflador.inflate(bloque)) {
				texto.append(new String(bloque, 0, n, StandardCharsets.ISO_8859_1));
			}
		}
		// Wrapping the value in parentheses matches a whole PDF literal string such as
		// "(REPORTERO)", not the value buried inside a longer string.
		assertTrue("el PDF no contiene " + valor, texto.toString().contains("(" + valor + ")"));
	}

	@Test
	public void listasDeFiltros() throws Exception {
		boolean servicioListado = false;
		for (ServiciosDto s : servicio.obtenerListaServicios().getLstServicios()) {
			servicioListado |= s.getCsTipo().equals("PAG");
		}
		assertTrue(servicioListado);
		boolean usuarioListado = false;
		for (UsuarioDto u : servicio.obtenerListaUsuarios().getLstUsuario()) {
			usuarioListado |= u.getUsuario().equals("KREPORTE");
		}
		assertTrue(usuarioListado);
		boolean rolListado = false;
		for (RolesDto r : servicio.obtenerListaRoles().getLstRoles()) {
			// Saved as "Reportero" in preparar, the role is listed upper-cased.
			rolListado |= r.getRoNombre().equals("REPORTERO");
		}
		assertTrue(rolListado);
	}

	@Test
	public void reportes() throws Exception {
		pdfCon(servicio.ejecutarReporte("S", filtro("PAG-Pagos")), "PAGOS DE SERVICIOS");
		pdfCon(servicio.ejecutarReporte("RS", filtro("PAG-Pagos")), "PAGOS DE SERVICIOS");
		ReporteDto perfil = filtro(null);
		// User and role filters take the "value-label" form; here the value is the login KREPORTE.
		perfil.setUsuario("KREPORTE-Usuario kreporte");
		pdfCon(servicio.ejecutarReporte("UP", perfil), "REPORTERO");
		ReporteDto opciones = filtro(null);
		opciones.setRol(rol + "-REPORTERO");
		pdfCon(servicio.ejecutarReporte("PO", opciones), "Informes");
		try {
			// A service type with no rows in the window makes the report throw code 386 instead of
			// returning an empty PDF.
			servicio.ejecutarReporte("S", filtro("NADA-Ninguno"));
			fail("un reporte sin datos no respondió 386");
		} catch (BancaMovilGestorException e) {
			assertEquals("386", e.getId());
		}
	}

	@Test
	public void auditoria() throws Exception {
		// Here tipoServicio carries the audit code; each code's report must show a value made in
		// preparar, for example the "G" report shows the group name upper-cased.
		pdfCon(servicio.auditoria(filtro("G")), "ESTADISTICA");
		pdfCon(servicio.auditoria(filtro("R")), "REPORTERO");
		pdfCon(servicio.auditoria(filtro("O")), "Informes");
		pdfCon(servicio.auditoria(filtro("U")), "KREPORTE");
		pdfCon(servicio.auditoria(filtro("RO")), "10.1.1.1");
		pdfCon(servicio.auditoria(filtro("UR")), "10.1.1.2");
		ReporteDto antiguo = filtro("G");
		// The span from the epoch to one day later holds no audit rows, so code 386 is expected.
		antiguo.setFechaDesde(new Date(0));
		antiguo.setFechaHasta(new Date(DIA));
		try {
			servicio.auditoria(antiguo);
			fail("una auditoría sin datos no respondió 386");
		} catch (BancaMovilGestorException e) {
			assertEquals("386", e.getId());
		}
	}

	/**
	 * A request that fails on its own parameters (no date, a value without its '-') still hands its
	 * connection back: more of them than the pool holds, then a report that must still run.
	 */
	@Test(timeout = 60000)
	public void parametrosInvalidosDevuelvenLaConexion() throws Exception {
		ReporteDto sinFecha = filtro("G");
		sinFecha.setFechaDesde(null);
		// Each round sends an audit with no start date and a service filter with no '-', and both
		// must throw EJBException; 25 rounds make 50 failed calls, and the 60 s timeout turns a
		// hang in the closing report into a failure.
		for (int i = 0; i < 25; i++) {
			try {
				servicio.auditoria(sinFecha);
				fail("una auditoría sin fecha respondió");
			} catch (EJBException e) {
			}
			try {
				servicio.ejecutarReporte("S", filtro("PAG"));
				fail("un reporte de servicio sin etiqueta respondió");
			} catch (EJBException e) {
			}
		}
		pdfCon(servicio.auditoria(filtro("G")), "ESTADISTICA");
	}
}
