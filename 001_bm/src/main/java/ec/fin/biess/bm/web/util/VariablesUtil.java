/*
 * Static helpers around the BIESS_HOME directory: the list of configuration tags that ConfigUtil
 * reads, path building, and copying byte arrays to and from files. Writes go to BIESS_HOME with a
 * .pdf or .png suffix and return the full path. I/O errors are rethrown as UncheckedIOException.
 */
package ec.fin.biess.bm.web.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class VariablesUtil {
	
	/**
	 * The order here sets the order in which ConfigUtil looks up the tags, and each name must
	 * match a branch there to be stored.
	 */
	public static String[] TAGS = { "appserver", "vendor", "datasource", "ipbd", "puertobd", "usuariobd", "clavebd",
			"nombrebd", "protocolosmtp","ipsmtp","puertosmtp","remitentesmtp", "ipserviciobiess" };

	public static String variableEntorno() {
		return System.getenv("BIESS_HOME");

	}

	public static String separador() {
		return File.separator;
	}

	public static String bytesToFile(byte[] foto, String name) {
		// An existing file with the same name is truncated and overwritten, and foto must be
		// non-null because its length is read.
		String newFileName = variableEntorno()
				+ separador()
				+ name + ".pdf";
		try {

			File f = new File(newFileName);
			FileOutputStream outPut = new FileOutputStream(f);
			try {
				outPut.write(foto, 0, foto.length);
				outPut.flush();
			} finally {
				outPut.close();
			}

		} catch (FileNotFoundException e) {
			throw new UncheckedIOException(e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return newFileName;
	}
	
	public static String bytesToFileImg(byte[] foto, String name) {
		String newFileName = variableEntorno()
				+ separador()
				+ name + ".png";
		try {

			File f = new File(newFileName);
			FileOutputStream outPut = new FileOutputStream(f);
			try {
				outPut.write(foto, 0, foto.length);
				outPut.flush();
			} finally {
				outPut.close();
			}

		} catch (FileNotFoundException e) {
			throw new UncheckedIOException(e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return newFileName;
	}

	@SuppressWarnings("resource")
	public static byte[] fileToByte(String file) {
		int numBytesRead = 0;
		// Reads in chunks of up to 4028 bytes: a 10000-byte file typically arrives as 4028, 4028
		// and 1944 bytes before read returns -1.
		byte[] buf = new byte[4028];
		byte[] data = null;
		try {
			FileInputStream input = new FileInputStream(new File(file));
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			try {
				while ((numBytesRead = input.read(buf)) != -1) {
					output.write(buf, 0, numBytesRead);
				}

				data = output.toByteArray();
				output.close();
			} finally {
				input.close();
			}
		} catch (FileNotFoundException e) {
			throw new UncheckedIOException(e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return data;
	}

}
