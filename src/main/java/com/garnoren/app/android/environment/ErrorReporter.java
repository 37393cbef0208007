/*
 * Two-argument Kotlin callback that acts only when the first argument is true and the second is
 * non-null. In that case it stores the second argument as the profile of the UserModule registered
 * in AppCore. Any other call does nothing.
 */
package com.garnoren.app.android.environment;

import com.garnoren.app.android.environment.integration.UserModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.bean.GlobalSettingBean;
import app.config.AppCore;

/**
 * Hands the result of a successful request over to the user module.
 */
final class ErrorReporter extends Lambda implements Function2 {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    ErrorReporter() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The first argument must be a Boolean. The second is cast to GlobalSettingBean only when
        // it is stored, and a value of another type then throws ClassCastException.
        report(((Boolean) o).booleanValue(), o2);
        // Function2 needs an Object result, so Unit stands in for void.
        return Unit.INSTANCE;
    }

    public final void report(boolean success, Object result) {
        if (success) {
            if (result != null) {
                globalProfile(result);
            }
        }
    }

    private void globalProfile(Object object) {
        AppCore.INSTANCE.getModule(UserModule.class).setProfile((GlobalSettingBean) object);
    }
}
