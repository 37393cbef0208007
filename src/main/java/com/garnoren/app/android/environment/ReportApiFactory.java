package com.garnoren.app.android.environment;

import com.garnoren.app.android.environment.database.DBModule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.config.ConfigBuilder;

/**
 * Stateless factory: each call builds a fresh DBModule from the given ConfigBuilder.
 */
final class ReportApiFactory extends Lambda<DBModule> implements Function1<ConfigBuilder, DBModule> {
    public static final ReportApiFactory INSTANCE = new ReportApiFactory();

    ReportApiFactory() {
        // Arity 1 matches the single ConfigBuilder parameter of invoke.
        super(1);
    }

    @Override
    public final DBModule invoke(ConfigBuilder it) {
        return new DBModule(it);
    }
}
