/*
 * Click function object that opens an in-app web page at the payment URL of the current user's
 * profile. showDialog reads the profile from the UserModule and builds a deep link with
 * Routes.h5Page$default. It launches that link with the context of the view captured at
 * construction, not the clicked view passed in.
 */
package app.layouts;

import android.content.Context;
import android.view.View;

import app.bean.GlobalSettingBean;
import app.config.AppCore;
import app.intent.Routes;
import app.scheduling.DeepLinkBuilder;

import com.garnoren.app.android.environment.integration.UserModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowDialogClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    final View view;

    ShowDialogClickHandler(View view) {

        super(1);
        this.view = view;
    }

    @Override
    public Unit invoke(View obj) {
        showDialog(obj);
        return Unit.INSTANCE;
    }

    public final void showDialog(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Routes routes = Routes.INSTANCE;
        GlobalSettingBean profile = AppCore
                .INSTANCE
                .getModule(UserModule.class)
                .getProfile();
        
        // With no profile, the path stays null and is still handed to the route builder.
        String path = null;
        if (profile != null) {
            path = profile.getPaymentURL();
        }
        DeepLinkBuilder builder = Routes.h5Page$default(routes, path, null, 0, 6, null);
        // The context comes from the stored view; the clicked view only goes through the null
        // check.
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        builder.launch(context);
    }
}
