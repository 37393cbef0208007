/*
 * Kotlin function object of arity one that builds a new MonitorModule from a ConfigBuilder. The
 * shared INSTANCE holds no state, so each invoke returns a separate module.
 */
package com.garnoren.app.android.environment;

import com.garnoren.app.android.environment.integration.MonitorModule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.config.ConfigBuilder;

final class StatsApiFactory extends Lambda<MonitorModule> implements Function1<ConfigBuilder, MonitorModule> {
    public static final StatsApiFactory INSTANCE = new StatsApiFactory();

    StatsApiFactory() {
        // The 1 passed to Lambda is the arity, matching invoke's one parameter.
        super(1);
    }

    @Override
    public final MonitorModule invoke(ConfigBuilder it) {
        return new MonitorModule(it);
    }
}
