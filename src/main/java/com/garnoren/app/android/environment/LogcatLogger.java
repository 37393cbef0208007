/*
 * ResultCallback singleton that writes each accepted value to Logcat at verbose level under the
 * tag Nimbus.
 */
package com.garnoren.app.android.environment;

import app.callback.ResultCallback;

public final class LogcatLogger implements ResultCallback {
    public static final LogcatLogger INSTANCE = new LogcatLogger();

    private LogcatLogger() {
    }

    @Override
    public void accept(Object object) {
        // String.valueOf turns a null value into the text "null".
        android.util.Log.v("Nimbus", String.valueOf(object));
    }
}
