package standin;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * The server's side of the app's AESUtils: the same cipher (AES/CBC/PKCS5, the same key and IV),
 * Base64 without line breaks, and the marker TwoLearnConstant.ENCRYPT the app puts after an encrypted
 * value.
 */
public class Aes {

    /** TwoLearnConstant.ENCRYPT */
    public static final String MARK = "_ENC_";

    private static final byte[] KEY = "tlod2016partyapp".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "tlod2016appiv016".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** A value the app sent encrypted and marked: the marker is dropped and the rest decrypted. */
    public static String decryptMarked(String value) throws Exception {
        return decrypt(value.replace(MARK, ""));
    }

    public static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
