/*
 * Kotlin function object of arity one that builds a new UserModule from a ConfigBuilder. The
 * shared INSTANCE holds no state, so each invoke returns a separate module.
 */
package com.garnoren.app.android.environment;

import com.garnoren.app.android.environment.integration.UserModule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.config.ConfigBuilder;

final class AccountApiFactory extends Lambda<UserModule> implements Function1<ConfigBuilder, UserModule> {
    public static final AccountApiFactory INSTANCE = new AccountApiFactory();

    AccountApiFactory() {
        // The 1 passed to Lambda is its arity, matching invoke's single parameter.
        super(1);
    }

    @Override
    public final UserModule invoke(ConfigBuilder it) {
        return new UserModule(it);
    }
}
