/*
 * Stand-in for the app's native constants library (libnativeconst), which the first commit loads from
 * soldalix/utils/CPPConst.java but does not contain. It returns stand-in values of its own, never the real
 * ones: file names for the database and preferences, URLs of the stand-in server (stubs/server) on this
 * machine, and keys and product ids made up for this build. Every method returns Base64 text, except
 * nativePaymentBazaar, which CPPConst uses as is.
 *
 * The server's port comes from the system property "pocket.server.port" (default 8731).
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define DEFAULT_PORT "8731"

/* AES-128 key of this stand-in (16 bytes: "stand-in-aes-k16"), Base64 */
#define PUBLIC_KEY_B64 "c3RhbmQtaW4tYWVzLWsxNg=="
/* "stand-in-theme-zip-password" encrypted with that key (AES/CBC/PKCS5, zero IV), Base64 */
#define ZIP_KEY_B64 "p4209X/yEeuECSa/+1xv6Q1K6Y60xmUMrlZr/PMQquk="
/* "stand-in-discount-signing-secret-for-hs256-tokens" encrypted the same way, Base64 */
#define DISCOUNT_B64 "L8xxGrEqm6KnCv9XBv+NL0P1XjVRnAOxY4d6p4smeSnFZ/m++B8dp1LWPhjXvAju50nHzI5uDIBuUalBAMYVWA=="

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static void base64(const char *in, char *out) {
    size_t n = strlen(in), i, o = 0;
    for (i = 0; i + 2 < n; i += 3) {
        unsigned v = ((unsigned char) in[i] << 16) | ((unsigned char) in[i + 1] << 8) | (unsigned char) in[i + 2];
        out[o++] = B64[(v >> 18) & 63]; out[o++] = B64[(v >> 12) & 63];
        out[o++] = B64[(v >> 6) & 63]; out[o++] = B64[v & 63];
    }
    if (n - i == 1) {
        unsigned v = (unsigned char) in[i] << 16;
        out[o++] = B64[(v >> 18) & 63]; out[o++] = B64[(v >> 12) & 63]; out[o++] = '='; out[o++] = '=';
    } else if (n - i == 2) {
        unsigned v = ((unsigned char) in[i] << 16) | ((unsigned char) in[i + 1] << 8);
        out[o++] = B64[(v >> 18) & 63]; out[o++] = B64[(v >> 12) & 63]; out[o++] = B64[(v >> 6) & 63]; out[o++] = '=';
    }
    out[o] = 0;
}

static jstring encoded(JNIEnv *env, const char *plain) {
    char out[1024];
    base64(plain, out);
    return (*env)->NewStringUTF(env, out);
}

/* the port of the stand-in server: System.getProperty("pocket.server.port", DEFAULT_PORT) */
static void port(JNIEnv *env, char *buf, size_t size) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, sys, get,
            (*env)->NewStringUTF(env, "pocket.server.port"), (*env)->NewStringUTF(env, DEFAULT_PORT));
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    snprintf(buf, size, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
}

static jstring url(JNIEnv *env, const char *path) {
    char p[16], u[512];
    port(env, p, sizeof p);
    snprintf(u, sizeof u, "http://127.0.0.1:%s/%s", p, path);
    return encoded(env, u);
}

#define CONST(name) JNIEXPORT jstring JNICALL Java_soldalix_utils_CPPConst_##name(JNIEnv *env, jclass cls)

CONST(nativeZipKey) { (void) cls; return (*env)->NewStringUTF(env, ZIP_KEY_B64); }
CONST(nativeResourceURL) { (void) cls; return url(env, "res/"); }
CONST(nativeAdtraceKey) { (void) cls; return encoded(env, "standin-adtrace-token"); }
CONST(nativeDisscount) { (void) cls; return (*env)->NewStringUTF(env, DISCOUNT_B64); }
CONST(nativeBaseURL) { (void) cls; return url(env, "api/"); }
CONST(nativeMetricaKey) { (void) cls; return encoded(env, "standin-metrica-key"); }
CONST(nativeWebToken) { (void) cls; return encoded(env, "standin-web-token"); }
CONST(nativeProductUnlimit) { (void) cls; return encoded(env, "standin_vip_unlimited"); }
CONST(nativeGoogleTranslate) { (void) cls; return url(env, "res/translate?text={WORD}&lang={LANGUAGE}"); }
CONST(nativeProduct180) { (void) cls; return encoded(env, "standin_vip_180"); }
CONST(nativePaymentBazaar) { (void) cls; return (*env)->NewStringUTF(env, "standin-store-rsa-key"); }
CONST(nativeDatabaseName) { (void) cls; return encoded(env, "pocket_standin.db"); }
CONST(nativeMediaKey) { (void) cls; return encoded(env, "stand-in-media-k"); }
CONST(nativePublicKey) { (void) cls; return (*env)->NewStringUTF(env, PUBLIC_KEY_B64); }
CONST(nativePreferenceName) { (void) cls; return encoded(env, "pocket_standin_prefs"); }
CONST(nativeBackupPrimeKeyName) { (void) cls; return encoded(env, "stand-in-backup-prime"); }
