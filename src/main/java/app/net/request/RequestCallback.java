/*
 * Base for one HTTP request that is also its own OkHttp Callback. Subclasses supply the
 * Request.Builder and may parse the response. buildRequest applies the request hook, then OkHttp
 * calls onFailure or onResponse. Both end in deliver, which passes a success flag and a result to
 * the held response callback, routed through AppCore's crash reporter when one exists.
 */
package app.net.request;

import app.callback.RequestConfigurer;
import app.callback.ResultHandler;
import app.config.AppCore;
import app.scheduling.Url;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RequestCallback implements Callback {
    /**
     * Set by setResult and not cleared anywhere in this class. While true, onResponse delivers the
     * stored result instead of the parsed value.
     */
    private boolean resultSet;
    private Object result;
    @NotNull
    private final String url;
    @NotNull
    private final CallbackHolder callbacks;

    /**
     * Returns null by default, so a subclass that does not override it delivers success with a
     * null result.
     */
    @Nullable
    public Object parseResponse(@NotNull Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        return null;
    }

    @NotNull
    public abstract Request.Builder newRequestBuilder();

    public RequestCallback(@NotNull String url) {
        super();
        this.callbacks = new CallbackHolder();
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;

    }

    public RequestCallback(@NotNull Url urlPath) {
        this(urlPath.getUrl());
    }

    /**
     * Bit 1 of mask means the result argument was omitted, so null is stored. A non-null marker is
     * rejected.
     */
    public static void setResult$default(RequestCallback receiver, Object result, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setResult");
        }
        receiver.setResult((mask & 1) != 0 ? null : result);
    }

    @Nullable
    public String readBody(@NotNull Response response) throws IOException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ResponseBody body = response.body();
        return body != null ? body.string() : null;
    }
    /**
     * Errors are delivered as a failure whose result is the Throwable itself.
     */
    private void notifyError(Throwable e) {
        Boolean ok = false;
        this.deliver(ok, e);
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(e, "e");
        notifyError(e);
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");

        try {
            Object e = this.parseResponse(response);
            // Once setResult has run, the parsed value is discarded and the stored result
            // is delivered as a failure instead.
            if(!resultSet){
                deliver(true, e);
                return;
            }
            deliver(false, result);

        } catch (Exception ex){
            // Exceptions from parseResponse, and from a callback run inside deliver, both land
            // here. So a success callback that throws leads to a second delivery, this time a
            // failure.
            notifyError(ex);
            return;
        }finally {
            // The response is closed on every path. Errors from closing are swallowed so they
            // cannot replace the outcome already delivered.
            try {
                response.close();
            } catch (Throwable ignored) {
            }
        }
    }


    @NotNull
    public final Request buildRequest() {
        Request.Builder builder = this.newRequestBuilder();
        Request request;
        // With a configurer present, applying the request action is left to it; otherwise the
        // action runs directly on the builder.
        RequestConfigurer config = AppCore.INSTANCE.getStats();
        if(config!=null){
            config.configureRequest(builder, callbacks.getRequestAction());
        }else {
            Function1<Request.Builder, Unit> action = callbacks.getRequestAction();
            if(action != null){
                action.invoke(builder);
            }
        }
        request = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(request, "builder.build()");
        return request;
    }

    /**
     * Makes the next response be delivered as a failure carrying the given result.
     */
    public final void setResult(Object result) {
        resultSet = true;
        this.result = result;
    }


    public final void deliver(boolean ok, Object result) {
        // This follows the same split as buildRequest. A crash reporter receives the flag, result
        // and callback; only without one is the callback invoked here, and with no callback
        // nothing happens.
        ResultHandler handler = AppCore.INSTANCE.getCrashReporter();
        if(handler != null) {
            handler.handleResult(ok, result, callbacks.getResponseCallback());
        } else {
            Function2<Boolean, Object, Unit> stats = callbacks.getResponseCallback();
            if(stats != null){
                stats.invoke(ok, result);
            }
        }

    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @NotNull
    public final CallbackHolder getCallbacks() {
        return this.callbacks;
    }
}
