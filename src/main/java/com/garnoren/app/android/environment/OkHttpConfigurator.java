/*
 * Kotlin one-argument callback that sets timeouts and a cookie jar on the OkHttpClient.Builder it
 * is given. It changes the builder in place and returns Unit rather than a built client.
 */
package com.garnoren.app.android.environment;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.net.request.PersistentCookieJar;

import okhttp3.OkHttpClient;

final class OkHttpConfigurator extends Lambda implements Function1 {
    public static final OkHttpConfigurator INSTANCE = new OkHttpConfigurator();

    OkHttpConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((OkHttpClient.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configure(OkHttpClient.Builder it) {
        // 6000 milliseconds gives six-second connect and read timeouts.
        it.connectTimeout(6000, TimeUnit.MILLISECONDS);
        it.readTimeout(6000, TimeUnit.MILLISECONDS);
        // A new PersistentCookieJar named "cookie" is created on every call, so each configured
        // builder gets its own jar object.
        it.cookieJar(new PersistentCookieJar("cookie"));
    }
}
