package app.dialog;

import android.content.Context;
import android.view.View;

import app.api.request.ReceiveMessageRequest;
import app.bean.DialogButton;
import app.config.AppCore;
import app.intent.Routes;
import app.scheduling.DeepLinkBuilder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * 跳转页面事件
 */
final class OpenDetailListener extends k implements l {

    final RemindDialog dialog;

    final DialogButton item;

    OpenDetailListener(RemindDialog dialog, DialogButton item) {
        super(1);
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public Object a(Object o) {
        onClick((View) o);
        return x.a;
    }

    @SuppressWarnings("all")
    public final void onClick(View view) {
        j.b(view, "it");
        // Reports the button action only when the button carries a uuid.
        String uuid = item.getUuid();
        if (uuid != null) {
            AppCore.INSTANCE.getHttpModule().send(new ReceiveMessageRequest(uuid, item.getAction()));
        }
        // Opens the button's scheme as a deep link with the dialog's context, passing true to
        // transferPage.
        if (item.getScheme() != null) {
            Routes routes = Routes.INSTANCE;
            String scheme = item.getScheme();
            boolean cont = true;
            DeepLinkBuilder builder = routes.transferPage(scheme, cont);
            Context context = dialog.getContext();
            j.a(context, "context");
            builder.launch(context);
        }
        // Dismisses the dialog in every case, whether or not a link was opened.
        dialog.dismiss();
    }
}
