/*
 * Stand-in for the app's native library "dysecrets" (not in the tree, no key): a plain JNI library
 * whose two methods pass the bytes through unchanged, so the app's requests and answers travel as
 * plain JSON to the backend replacement in stubs/backend. It is not the real encryption.
 */
#include <jni.h>

/* byte[] EncryUtils.hello(byte[] text): the answer's bytes, unchanged (null stays null). */
JNIEXPORT jbyteArray JNICALL
Java_com_garnoren_app_android_utils_EncryUtils_hello(JNIEnv *env, jclass cls, jbyteArray text) {
    (void) cls;
    if (text == NULL) return NULL;
    jsize length = (*env)->GetArrayLength(env, text);
    jbyteArray out = (*env)->NewByteArray(env, length);
    jbyte *bytes = (*env)->GetByteArrayElements(env, text, NULL);
    (*env)->SetByteArrayRegion(env, out, 0, length, bytes);
    (*env)->ReleaseByteArrayElements(env, text, bytes, JNI_ABORT);
    return out;
}

/* byte[] EncryUtils.apple(String pwd): the request text as UTF-8 bytes. */
JNIEXPORT jbyteArray JNICALL
Java_com_garnoren_app_android_utils_EncryUtils_apple(JNIEnv *env, jclass cls, jstring pwd) {
    (void) cls;
    if (pwd == NULL) return NULL;
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID getBytes = (*env)->GetMethodID(env, string, "getBytes", "(Ljava/lang/String;)[B");
    jstring charset = (*env)->NewStringUTF(env, "UTF-8");
    return (jbyteArray) (*env)->CallObjectMethod(env, pwd, getBytes, charset);
}
