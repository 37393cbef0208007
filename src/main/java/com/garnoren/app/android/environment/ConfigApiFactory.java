/*
 * Kotlin function object of arity one that builds a new CommandHandler from a ConfigBuilder. The
 * shared INSTANCE holds no state, so each invoke yields a separate handler.
 */
package com.garnoren.app.android.environment;

import com.garnoren.app.android.environment.integration.CommandHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.config.ConfigBuilder;

final class ConfigApiFactory extends Lambda<CommandHandler> implements Function1<ConfigBuilder, CommandHandler> {
    public static final ConfigApiFactory INSTANCE = new ConfigApiFactory();

    ConfigApiFactory() {
        // The 1 passed to Lambda is the arity, matching invoke's one parameter.
        super(1);
    }

    @Override
    public final CommandHandler invoke(ConfigBuilder it) {
        return new CommandHandler(it);
    }
}
