/*
 * Declares a hook that receives an OkHttp request builder plus a continuation callback.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;

public interface RequestConfigurer {
    void  configureRequest(Request.Builder requestBuilder, Function1<? super Request.Builder, Unit> callback);

}
