/*
 * Serves configuration values that come from a native library. Each public accessor calls its
 * native method and, for all but one, base64-decodes the result through Crypto into either bytes
 * or a String. No result is cached, so every call crosses into native code and decodes again. The
 * library is loaded once when the class initializes, before any accessor can run.
 */
package soldalix.utils;

import app.util2.Crypto;

public abstract class CPPConst {

    static {
        // If this load fails, class initialization fails with it and none of the accessors below
        // can be used.
        System.loadLibrary("nativeconst");
    }

    /**
     * Each native method returns a String; the accessors below decide which results are decoded
     * and to which type.
     */
    private static native String nativeZipKey();

    private static native String nativeResourceURL();

    private static native String nativeAdtraceKey();

    private static native String nativeDisscount();

    private static native String nativeBaseURL();

    private static native String nativeMetricaKey();

    private static native String nativeWebToken();

    private static native String nativeProductUnlimit();

    private static native String nativeGoogleTranslate();

    private static native String nativeProduct180();

    private static native String nativePaymentBazaar();

    private static native String nativeDatabaseName();

    private static native String nativeMediaKey();

    private static native String nativePublicKey();

    private static native String nativePreferenceName();

    private static native String nativeBackupPrimeKeyName();


    /**
     * Returns decoded raw bytes rather than a String; discount, mediaKey and publicKey do the
     * same.
     */
    public static byte[] zipKey() {
        return Crypto.decodeBase64(nativeZipKey());
    }

    public static String resourceUrl() {
        return Crypto.decodeBase64ToString(nativeResourceURL());
    }

    public static String adtraceKey() {
        return Crypto.decodeBase64ToString(nativeAdtraceKey());
    }

    public static byte[] discount() {
        return Crypto.decodeBase64(nativeDisscount());

    }

    public static String baseUrl() {
        return Crypto.decodeBase64ToString(nativeBaseURL());
    }

    public static String metricaKey() {
        return Crypto.decodeBase64ToString(nativeMetricaKey());
    }

    public static String webToken() {
        return Crypto.decodeBase64ToString((nativeWebToken()));
    }

    public static String product180() {
        return Crypto.decodeBase64ToString(nativeProduct180());
    }

    /**
     * Returns the same decoded value as product180 with the literal suffix "RE" appended;
     * productUnlimitRe follows the same pattern.
     */
    public static String product180Re() {
        return Crypto.decodeBase64ToString(nativeProduct180()) + "RE";
    }

    public static String productUnlimit() {
        return Crypto.decodeBase64ToString(nativeProductUnlimit());
    }

    public static String productUnlimitRe() {
        return Crypto.decodeBase64ToString(nativeProductUnlimit()) + "RE";
    }

    public static String googleTranslate() {
        return Crypto.decodeBase64ToString(nativeGoogleTranslate());
    }

    /**
     * The only accessor that returns the native string as is, with no base64 decoding.
     */
    public static String paymentBazaar() {
        return nativePaymentBazaar();
    }

    public static String databaseName() {
        return Crypto.decodeBase64ToString(nativeDatabaseName());
    }

    public static byte[] mediaKey() {
        return Crypto.decodeBase64(nativeMediaKey());
    }

    public static byte[] publicKey() {
        return Crypto.decodeBase64(nativePublicKey());
    }

    public static String preferenceName() {
        return Crypto.decodeBase64ToString(nativePreferenceName());
    }

    public static String backupPrimeKeyName() {
        return Crypto.decodeBase64ToString(nativeBackupPrimeKeyName());
    }

}
