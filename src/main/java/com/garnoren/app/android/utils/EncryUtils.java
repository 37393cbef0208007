/*
 * Loads a native library when the class initialises and declares two native byte-array methods
 * backed by it.
 */
package com.garnoren.app.android.utils;

public class EncryUtils {

    static {
        System.loadLibrary("dysecrets");
    }

    public static native byte[] hello(byte[] text);

    public static native byte[] apple(String pwd);
}
