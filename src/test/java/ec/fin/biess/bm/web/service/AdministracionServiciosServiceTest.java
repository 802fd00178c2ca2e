/*
 * Creates a service type, reads it back from the full listing, modifies it and checks the change,
 * then tries to modify a type that does not exist.
 */
package ec.fin.biess.bm.web.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import ec.fin.biess.bm.web.dto.ServiciosDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import java.math.BigDecimal;

import org.junit.Test;

public class AdministracionServiciosServiceTest {

	/**
	 * Returns the first listed entry of the given type, or null if no entry has it.
	 */
	private static ServiciosDto buscar(AdministracionServiciosService servicio, String tipo) throws Exception {
		for (ServiciosDto s : servicio.getServicios().getLstServicios()) {
			if (s.getCsTipo().equals(tipo)) {
				return s;
			}
		}
		return null;
	}

	@Test
	public void catalogoDeServicios() throws Exception {
		AdministracionServiciosService servicio = Contenedor.servicio("administracionServiciosServiceImpl",
				AdministracionServiciosService.class);
		ServiciosDto nuevo = new ServiciosDto();
		nuevo.setCsTipo("TRF");
		nuevo.setCsDescripcion("TRANSFERENCIAS");
		nuevo.setCsUrlServicio("http://localhost/transferencias");
		nuevo.setCsEstado(new BigDecimal(1));
		nuevo.setCsTrazaServicio(new BigDecimal(0));
		assertEquals("00", servicio.guardarServicios(nuevo).getCodigoResultado());

		ServiciosDto leido = buscar(servicio, "TRF");
		assertEquals("TRANSFERENCIAS", leido.getCsDescripcion());
		// State 1 is described as "ACTIVO", and the new row reads back with propietario 1 although
		// the test never sets it.
		assertEquals("ACTIVO", leido.getCsEstadoDesc());
		assertEquals(1, leido.getCsPropietario().intValue());

		leido.setCsDescripcion("TRANSFERENCIAS INTERNAS");
		leido.setCsEstado(new BigDecimal(0));
		assertEquals("00", servicio.modificarServicios(leido).getCodigoResultado());
		ServiciosDto modificado = buscar(servicio, "TRF");
		assertEquals("TRANSFERENCIAS INTERNAS", modificado.getCsDescripcion());
		assertEquals("INACTIVO", modificado.getCsEstadoDesc());
		// State 0 reads back as "INACTIVO", and the change sets a modification date.
		assertNotNull(modificado.getCsFecUltModificacion());

		ServiciosDto desconocido = new ServiciosDto();
		desconocido.setCsTipo("NO-EXISTE");
		try {
			// A type that does not exist cannot be modified; the service throws code 389.
			servicio.modificarServicios(desconocido);
			fail("se modificó un servicio que no existe");
		} catch (BancaMovilGestorException e) {
			assertEquals("389", e.getId());
		}
	}
}
