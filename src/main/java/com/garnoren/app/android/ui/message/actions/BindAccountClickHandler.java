/*
 * On click, dispatches a route event from the data view holder that opens the bound message's
 * scheme. If the message is not yet read, it then notifies the holder with payload 1.
 */
package com.garnoren.app.android.ui.message.actions;

import android.view.View;

import app.bean.MessageBean;
import app.intent.Routes;
import app.library.ui.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindAccountClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final MessageDataViewHolder owner;

    BindAccountClickHandler(MessageDataViewHolder holder) {
        super(1);
        this.owner = holder;
    }

    @Override
    public Unit invoke(View view) {
        this.onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BaseViewHolder holder = this.owner;
        // The holder's data is cast to MessageBean, so this handler must only be attached to
        // holders bound to message items, or the cast throws.
        holder.dispatchEvent(Routes.INSTANCE.transferPage(((MessageBean) this.owner.getData()).getScheme(), true));
        // Navigation happens whatever the read state is; only the notify that follows is
        // conditional.
        if (!MessageDataViewHolder.isRead(this.owner)) {
            this.owner.notifyWithData(new Object[]{1});
        }

    }
}
