/*
 * Zero-argument Kotlin supplier that builds a new GlobalSettingRequest with ErrorReporter.INSTANCE
 * set as its response callback. A successful non-null response therefore becomes the UserModule
 * profile.
 */
package com.garnoren.app.android.environment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.api.request.GlobalSettingRequest;

final class EventBusInitializer extends Lambda<GlobalSettingRequest> implements Function0<GlobalSettingRequest> {
    public static final EventBusInitializer INSTANCE = new EventBusInitializer();

    EventBusInitializer() {
        // Arity 0 matches the parameterless invoke.
        super(0);
    }

    @Override
    public final GlobalSettingRequest invoke() {
        GlobalSettingRequest request = new GlobalSettingRequest();
        request.getCallbacks().setResponseCallback(ErrorReporter.INSTANCE);
        return request;
    }
}
