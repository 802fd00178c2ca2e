/*
 * Returns a Base64 SHA-1 digest of a message followed by a key, or null if the runtime offers no
 * SHA1 algorithm.
 */
package ec.fin.biess.bm.web.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class EncriptaUtil {

	public static String getKeyDigestString(String message, String key) {
		try {
			byte[] messageByte = message.getBytes();
			byte[] keyByte;
			// A null or empty key falls back to the message itself, so the digest then covers the
			// message bytes twice.
			if (key != null && key.length() > 0) {
				keyByte = key.getBytes();
			} else {
				keyByte = message.getBytes();
			}
			MessageDigest sha1 = MessageDigest.getInstance("SHA1");
			sha1.update(messageByte);
			byte[] digestByte = sha1.digest(keyByte);
			return Base64.getEncoder().encodeToString(digestByte);
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

}
