/*
 * Static helpers for Base64 conversion and for AES-CBC encryption of bytes, strings or whole files
 * with a key from deriveKeyPbkdf2. The key path runs from the password to SHA-1, then to Base64
 * text, then to PBKDF2. aesCrypt does the cipher work for aesFile and aesString and returns null
 * on any failure instead of throwing.
 */
package app.util2;

import android.util.Base64;

import app.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class Crypto {

    public static byte[] decodeBase64(String input) {
        // Flag 0 is Base64.DEFAULT. On malformed input the Android decoder throws
        // IllegalArgumentException.
        return Base64.decode(input, 0);
    }

    public static String decodeBase64ToString(String input) {
        return bytesToUtf8(decodeBase64(input));
    }

    public static String bytesToUtf8(byte[] byteArray) {
        return new String(byteArray, StandardCharsets.UTF_8);
    }

    /**
     * The password is first hashed by sha1Key. PBKDF2 then runs one iteration with the UTF-8 salt,
     * and a key length of 128 bits yields a 16-byte array, the size AES-128 expects.
     */
    public static byte[] deriveKeyPbkdf2(String password, String salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] saltBytes = salt.getBytes(StandardCharsets.UTF_8);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        return keyFactory.generateSecret(
                new PBEKeySpec(
                        sha1Key(password),
                        saltBytes, 1, 128))
                .getEncoded();
    }

    /**
     * Returns the Base64 text of the SHA-1 digest, without padding, as chars because PBEKeySpec
     * takes a char array.
     */
    public static char[] sha1Key(String key) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA1");
        md.update(key.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(md.digest(), Base64.NO_PADDING).toCharArray();
    }

    /**
     * A file read failure returns null, just as a cipher failure inside aesCrypt does.
     */
    public static byte[] aesFile(int opmode, byte[] key, File file) {
        try {
            return aesCrypt(opmode, key, FileUtils.readBytes(file));
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] aesString(int opmode, byte[] key, String string) {
        return aesCrypt(opmode, key, string.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * opmode is Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE. The key must be 16, 24 or 32 bytes;
     * otherwise init fails and null is returned.
     */
    public static byte[] aesCrypt(int opmode, byte[] key, byte[] content) {
        try {
            javax.crypto.spec.SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // The IV is the same fixed 16-byte array on every call and is not stored with the
            // output, so data encrypted here decrypts only through this method with the same key.
            javax.crypto.spec.IvParameterSpec ivSpec = new IvParameterSpec(new byte[16]);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(opmode, keySpec, ivSpec, SecureRandom.getInstance("SHA1PRNG"));
            // doFinal adds PKCS5 padding when encrypting and strips it when decrypting. A wrong
            // key usually shows up as a padding error, which is caught below.
            byte[] result = cipher.doFinal(content);

            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public static String encodeBase64Utf8(String input) {
        return encodeBase64(input.getBytes(StandardCharsets.UTF_8));
    }

    public static String encodeBase64(byte[] byteArray) {
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
}
