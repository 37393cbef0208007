/*
 * Kotlin function object of arity one that builds a new WeChatModule from a ConfigBuilder. The
 * shared INSTANCE holds no state, so each invoke returns a separate module.
 */
package com.garnoren.app.android.environment;

import com.garnoren.app.android.environment.integration.WeChatModule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.config.ConfigBuilder;

final class LoginApiFactory extends Lambda<WeChatModule> implements Function1<ConfigBuilder, WeChatModule> {
    public static final LoginApiFactory INSTANCE = new LoginApiFactory();

    LoginApiFactory() {
        // The 1 passed to Lambda is the arity, matching invoke's one parameter.
        super(1);
    }

    @Override
    public final WeChatModule invoke(ConfigBuilder it) {
        return new WeChatModule(it);
    }
}
