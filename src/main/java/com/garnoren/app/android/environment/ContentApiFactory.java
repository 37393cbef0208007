/*
 * Kotlin function object of arity one that builds a new DispatcherModule from a ConfigBuilder. The
 * shared INSTANCE keeps no state, so every invoke creates a separate module.
 */
package com.garnoren.app.android.environment;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.config.ConfigBuilder;

final class ContentApiFactory extends Lambda<DispatcherModule> implements Function1<ConfigBuilder, DispatcherModule> {
    public static final ContentApiFactory INSTANCE = new ContentApiFactory();

    ContentApiFactory() {
        // The 1 passed to Lambda is the arity, matching invoke's one parameter.
        super(1);
    }

    @Override
    public final DispatcherModule invoke(ConfigBuilder it) {
        return new DispatcherModule(it);
    }
}
