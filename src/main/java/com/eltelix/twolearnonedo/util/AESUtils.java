/*
 * Encrypts and decrypts strings with one fixed key and IV that all callers share through a single
 * instance, turning UTF-8 text into Base64 cipher text and back.
 */
package com.eltelix.twolearnonedo.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding, 128-bit key) for the values the app and its server exchange encrypted:
 * account and password at login. Text is UTF-8; the cipher text travels as Base64 (no line breaks).
 * The server side uses the same key, IV and algorithm.
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * Both byte arrays must be 16 bytes long: AES needs a 16-byte key for the 128-bit form, and
     * CBC needs a 16-byte IV.
     */
    private static final byte[] KEY = "tlod2016partyapp".getBytes(Charset.forName("UTF-8"));
    private static final byte[] IV = "tlod2016appiv016".getBytes(Charset.forName("UTF-8"));

    private static final AESUtils INSTANCE = new AESUtils();

    private AESUtils() {
    }

    public static AESUtils getInstance() {
        return INSTANCE;
    }

    public String encrypt(String text) throws Exception {
        // A new Cipher is created per call, so concurrent calls share no cipher state.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        // PKCS5 padding always adds at least one byte: 5 bytes of text become 16 bytes (24 Base64
        // characters), and 16 bytes become 32 (44 characters).
        byte[] encrypted = cipher.doFinal(text.getBytes(Charset.forName("UTF-8")));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        // Throws if the input is not Base64, if its decoded length is not a multiple of 16, or if
        // the padding does not check out.
        byte[] decrypted = cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP));
        return new String(decrypted, Charset.forName("UTF-8"));
    }
}
