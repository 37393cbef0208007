/*
 * Click handler that, once invoked with the clicked view, rejects a null view and sends its holder
 * a UI event built from the holder's data.
 */
package com.garnoren.app.android.ui.aliuser.actions;

import android.view.View;

import com.garnoren.app.android.event.UIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AliUserLaunchClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final void onViewClicked(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // getData() is read on each click, so the event carries whatever data the holder has at
        // that moment.
        holder.dispatchEvent(UIEvent.create(Integer.valueOf(3), Integer.valueOf(1), holder.getData(), null));
    }

    @Override
    public Unit invoke(View view) {
        this.onViewClicked(view);
        return Unit.INSTANCE;
    }

    final AliUserViewHolder holder;

    AliUserLaunchClickListener(AliUserViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
