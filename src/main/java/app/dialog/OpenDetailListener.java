/*
 * Handles a click on a RemindDialog button: it reports the button's message to the server, opens
 * the button's scheme as a page, then closes the dialog. The steps are independent: a button with
 * no uuid skips the report, one with no scheme skips navigation, and the dialog is dismissed in
 * every case.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.api.request.ReceiveMessageRequest;
import app.bean.DialogButton;
import app.config.AppCore;
import app.intent.Routes;
import app.scheduling.DeepLinkBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 跳转页面事件
 */
final class OpenDetailListener extends Lambda<Unit> implements Function1<View, Unit> {

    final RemindDialog dialog;

    final DialogButton item;

    OpenDetailListener(RemindDialog dialog, DialogButton item) {
        super(1);
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public Unit invoke(View o) {
        onClick(o);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("all")
    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        String uuid = item.getUuid();
        if (uuid != null) {
            // The request is only handed to the HTTP module's queue; this method does not wait for
            // its result before navigating.
            AppCore.INSTANCE.getHttpModule().enqueue(new ReceiveMessageRequest(uuid, item.getAction()));
        }
        if (item.getScheme() != null) {
            Routes routes = Routes.INSTANCE;
            String scheme = item.getScheme();
            boolean cont = true;
            DeepLinkBuilder builder = routes.transferPage(scheme, cont);
            // The page is started from the dialog's own context, which is read before the dialog
            // is dismissed below.
            Context context = dialog.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            builder.launch(context);
        }
        dialog.dismiss();
    }
}
