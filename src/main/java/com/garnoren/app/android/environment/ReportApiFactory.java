package com.garnoren.app.android.environment;

import com.garnoren.app.android.environment.database.DatabaseModule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.config.ConfigBuilder;

/**
 * Stateless factory: each call builds a fresh DatabaseModule from the given ConfigBuilder.
 */
final class ReportApiFactory extends Lambda<DatabaseModule> implements Function1<ConfigBuilder, DatabaseModule> {
    public static final ReportApiFactory INSTANCE = new ReportApiFactory();

    ReportApiFactory() {
        // Arity 1 matches the single ConfigBuilder parameter of invoke.
        super(1);
    }

    @Override
    public final DatabaseModule invoke(ConfigBuilder it) {
        return new DatabaseModule(it);
    }
}
