/*
 * Tests three levels of tracking data: headers, details under a header id, and subdetails linked
 * to a detail by its code string. The helpers save a row and then read it back from a listing to
 * get the id the store assigned. Each test uses its own header name, because the store keeps its
 * rows across tests and the helpers pick rows by name or take a header's first detail.
 */
package ec.fin.biess.bm.web.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import ec.fin.biess.bm.web.dto.CabeceraDto;
import ec.fin.biess.bm.web.dto.DetalleDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.dto.SubdetalleDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import org.junit.BeforeClass;
import org.junit.Test;

public class AdministracionTrackingServiceTest {

	private static AdministracionTrackingService servicio;

	@BeforeClass
	public static void buscar() throws Exception {
		servicio = Contenedor.servicio("administracionTrackingServiceImpl", AdministracionTrackingService.class);
	}

	/** Graba una cabecera y la devuelve tal como la lista obtenerCabecera. */
	private static CabeceraDto cabecera(String nombre) throws Exception {
		// Matches by stage name, so the first header listed under that name is returned; if none
		// is found the helper throws AssertionError.
		CabeceraDto c = new CabeceraDto();
		c.setTcNombreEtapa(nombre);
		assertEquals("00", servicio.grabarCabecera(c).getCodigoResultado());
		for (CabeceraDto leida : servicio.obtenerCabecera().getLstCabecera()) {
			if (leida.getTcNombreEtapa().equals(nombre)) {
				return leida;
			}
		}
		throw new AssertionError("cabecera no encontrada: " + nombre);
	}

	private static DetalleDto detalle(long idCabecera, String codigo) throws Exception {
		DetalleDto d = new DetalleDto();
		d.setTcIdCabecera(idCabecera);
		d.setTcIdCodigoDetalle(codigo);
		d.setTcDescripcionEtapa("ETAPA " + codigo);
		d.setTcOrigenEtapa("WEB");
		assertEquals("00", servicio.grabarDetalle(d).getCodigoResultado());
		// Takes the header's first detail, which is the new one only while the header has no other
		// detail.
		return servicio.obtenerDetalleXCabecera(idCabecera).getLstDetalle().get(0);
	}

	@Test
	public void cabeceras() throws Exception {
		CabeceraDto c = cabecera("SOLICITUD");
		c.setTcNombreEtapa("SOLICITUD RECIBIDA");
		assertEquals("00", servicio.modificarCabecera(c).getCodigoResultado());
		boolean modificada = false;
		for (CabeceraDto leida : servicio.obtenerCabecera().getLstCabecera()) {
			// Compares by id so the renamed header is found even though its name has changed.
			if (leida.getTcId() == c.getTcId()) {
				assertEquals("SOLICITUD RECIBIDA", leida.getTcNombreEtapa());
				modificada = leida.getTcFechaModificacion() != null;
			}
		}
		assertEquals(true, modificada);
	}

	@Test
	public void detalles() throws Exception {
		long idCabecera = cabecera("APROBACION").getTcId();
		DetalleDto d = detalle(idCabecera, "APR-01");
		assertEquals("ETAPA APR-01", d.getTcDescripcionEtapa());
		ResultadoDto todos = servicio.obtenerDetalle();
		assertEquals("00", todos.getCodigoResultado());

		d.setTcDescripcionEtapa("APROBADO");
		assertEquals("00", servicio.modificarDetalla(d).getCodigoResultado());
		// Reading by header again returns the same detail id with the new text, so
		// modificarDetalla updates the row in place.
		DetalleDto leido = servicio.obtenerDetalleXCabecera(idCabecera).getLstDetalle().get(0);
		assertEquals("APROBADO", leido.getTcDescripcionEtapa());
		assertEquals(d.getTcIdDetalle(), leido.getTcIdDetalle());

		DetalleDto repetido = new DetalleDto();
		repetido.setTcIdCabecera(idCabecera);
		repetido.setTcIdCodigoDetalle("APR-01");
		// A second detail with the same code under the same header is refused with code "01", and
		// the count check after it shows that nothing was added.
		try {
			servicio.grabarDetalle(repetido);
			fail("un código de detalle repetido se grabó");
		} catch (BancaMovilGestorException e) {
			assertEquals("01", e.getId());
		}
		assertEquals(1, servicio.obtenerDetalleXCabecera(idCabecera).getLstDetalle().size());
	}

	@Test
	public void subdetalles() throws Exception {
		long idCabecera = cabecera("DESEMBOLSO").getTcId();
		detalle(idCabecera, "DES-01");
		SubdetalleDto s = new SubdetalleDto();
		// The subdetail refers to its detail by the code "DES-01", not by an id, and
		// obtenerSubdetalleXCabecera is queried with that same code.
		s.setTsIdCodigoDetalle("DES-01");
		s.setTsCodigoDescripcion("D1");
		s.setTsDetalleDescripcion("TRANSFERENCIA");
		assertEquals("00", servicio.grabarSubdetalle(s).getCodigoResultado());

		SubdetalleDto leido = servicio.obtenerSubdetalleXCabecera("DES-01").getLstSubdetalle().get(0);
		assertEquals("TRANSFERENCIA", leido.getTsDetalleDescripcion());
		leido.setTsDetalleDescripcion("TRANSFERENCIA BANCARIA");
		assertEquals("00", servicio.modificarSubdetalle(leido).getCodigoResultado());
		ResultadoDto todos = servicio.obtenerSubdetalle();
		boolean modificado = false;
		for (SubdetalleDto t : todos.getLstSubdetalle()) {
			// Finds the subdetail by id in the full listing and accepts it only if it holds the
			// new text.
			modificado |= t.getTsIdDescripcion() == leido.getTsIdDescripcion()
					&& t.getTsDetalleDescripcion().equals("TRANSFERENCIA BANCARIA");
		}
		assertEquals(true, modificado);
	}
}
