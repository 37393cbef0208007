/*
 * Holds one request's two optional hooks: an action applied to the OkHttp Request.Builder, and a
 * callback given a success flag and a result. RequestCallback reads both, and RequestQueue swaps
 * the response callback for a wrapper.
 */
package app.net.request;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallbackHolder {
    @Nullable
    private Function1<? super Request.Builder, Unit> requestAction;
    @Nullable
    private Function2<? super Boolean, Object, Unit> responseAction;

    @Nullable
    public final Function1<Request.Builder, Unit> getRequestAction() {
        return (Function1<Request.Builder, Unit>) this.requestAction;
    }

    @Nullable
    public final Function2<Boolean, Object, Unit> getResponseCallback() {
        return (Function2<Boolean, Object, Unit>) this.responseAction;
    }

    @NotNull
    public final CallbackHolder setResponseCallback(@NotNull Function2<? super Boolean, Object, Unit> responseCallback) {
        // Returns this so the call can be chained. A later call replaces the earlier callback
        // rather than adding a second one.
        Intrinsics.checkParameterIsNotNull(responseCallback, "responseCallback");
        this.responseAction = responseCallback;
        return this;
    }
}
