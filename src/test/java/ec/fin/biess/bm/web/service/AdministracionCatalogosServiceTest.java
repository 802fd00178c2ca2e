/*
 * Walks catalog entries through the content service in order: two entries of one type are saved,
 * one with an image and one without, then listed, read one at a time, modified, and looked up
 * under a code that does not exist. The steps work on the same stored rows, so later assertions
 * depend on the earlier saves.
 */
package ec.fin.biess.bm.web.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import ec.fin.biess.bm.web.dto.CatalogosDto;
import ec.fin.biess.bm.web.dto.ResultadoDto;
import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class AdministracionCatalogosServiceTest {

	/**
	 * Builds an active entry in catalog "PROMO" with type "BANNER"; only the code and the image
	 * vary, and the description and HTML come from the code, so "C2" gives "PROMOCION C2" and
	 * "<p>C2</p>".
	 */
	private static CatalogosDto catalogo(String codigo, byte[] foto) {
		CatalogosDto c = new CatalogosDto();
		c.setCaCatalogo("PROMO");
		c.setCaCodigo(codigo);
		c.setCaDescripcion("PROMOCION " + codigo);
		c.setCaContenidoHtml("<p>" + codigo + "</p>");
		c.setCaEstado(1);
		c.setCaTipoCatalogo("BANNER");
		c.setCaFoto(foto);
		return c;
	}

	@Test
	public void catalogosDeContenido() throws Exception {
		AdministracionCatalogosService servicio = Contenedor.servicio("administracionCatalogosServiceImpl",
				AdministracionCatalogosService.class);
		byte[] foto = { 1, 2, 3 };
		assertEquals("00", servicio.guardarCatalogo(catalogo("C1", foto)).getCodigoResultado());
		assertEquals("00", servicio.guardarCatalogo(catalogo("C2", null)).getCodigoResultado());

		ResultadoDto lista = servicio.getCatalogos("BANNER");
		assertEquals("00", lista.getCodigoResultado());
		assertEquals(2, lista.getLstCatalogos().size());
		assertArrayEquals(foto, lista.getLstCatalogos().get(0).getCaFoto());
		// The listing fills a missing image with the bytes of this file under BIESS_HOME, so the
		// second entry must equal the file's content.
		byte[] sinFoto = Files.readAllBytes(Paths.get(System.getenv("BIESS_HOME"), "img_no_disp_es.jpg"));
		assertArrayEquals(sinFoto, lista.getLstCatalogos().get(1).getCaFoto());

		CatalogosDto uno = servicio.getCatalogo("PROMO", "C2").getCatalogos();
		assertEquals("<p>C2</p>", uno.getCaContenidoHtml());
		// Read on its own, the same entry keeps a null image: the substitution happens only in the
		// listing.
		assertNull(uno.getCaFoto());

		uno.setCaDescripcion("PROMOCION VENCIDA");
		uno.setCaEstado(0);
		assertEquals("00", servicio.modificarCatalogo(uno).getCodigoResultado());
		CatalogosDto modificado = servicio.getCatalogo("PROMO", "C2").getCatalogos();
		assertEquals("PROMOCION VENCIDA", modificado.getCaDescripcion());
		// State 0 reads back as "INACTIVO", and the change stamps a last-update date.
		assertEquals("INACTIVO", modificado.getCaEstadoDesc());
		assertNotNull(modificado.getCaFecUltActualizacion());

		try {
			servicio.getCatalogo("PROMO", "NO-EXISTE");
			fail("se obtuvo un catálogo que no existe");
		} catch (BancaMovilGestorException e) {
			assertEquals("389", e.getId());
		}
	}
}
