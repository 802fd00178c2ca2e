/*
 * Tests how ParseXmlUtil looks up elements in a configuration file, and how VariablesUtil writes
 * bytes to files and reads them back. Missing data is expected to raise errors. Files live under a
 * TemporaryFolder that JUnit creates fresh for each test and deletes afterward.
 */
package ec.fin.biess.bm.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import ec.fin.biess.bm.web.exception.BancaMovilGestorException;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The reading of the configuration XML and the files that reports and catalogues write and read. */
public class UtilidadesTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void elementoObligatorioAusente() throws Exception {
		File xml = carpeta.newFile("config.xml");
		Files.write(xml.toPath(), "<c><ipsmtp>localhost</ipsmtp></c>".getBytes(StandardCharsets.UTF_8));
		ParseXmlUtil parser = new ParseXmlUtil();
		// The file is loaded with verifyDoc before any lookup.
		parser.verifyDoc(xml.getPath());
		assertEquals("localhost", parser.getValueElement("ipsmtp", null));
		// A non-null second argument makes a missing element optional, so null comes back. Passing
		// null makes it required, and the same lookup throws with id "388".
		assertNull(parser.getValueElement("puertosmtp", "si"));
		try {
			parser.getValueElement("puertosmtp", null);
			fail("un elemento obligatorio ausente dio null");
		} catch (BancaMovilGestorException e) {
			assertEquals("388", e.getId());
		}
	}

	/** A file that cannot be written or read is an error, not a name or a null. */
	@Test
	public void archivoNoEscritoNiLeido() {
		byte[] pdf = { 1, 2, 3 };
		try {
			// The relative directory "no-existe" is expected not to exist, so the write must throw
			// UncheckedIOException instead of returning a file name.
			VariablesUtil.bytesToFile(pdf, "no-existe/reporte");
			fail("se devolvió el nombre de un PDF no escrito");
		} catch (UncheckedIOException e) {
		}
		try {
			VariablesUtil.bytesToFileImg(pdf, "no-existe/imagen");
			fail("se devolvió el nombre de una imagen no escrita");
		} catch (UncheckedIOException e) {
		}
		try {
			// The path sits in the temporary folder but was never created, so reading it must
			// throw rather than return null.
			VariablesUtil.fileToByte(new File(carpeta.getRoot(), "no-existe.jpg").getPath());
			fail("se devolvió null por un archivo que no existe");
		} catch (UncheckedIOException e) {
		}
	}
}
