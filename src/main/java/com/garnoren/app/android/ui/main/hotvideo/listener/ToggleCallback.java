/*
 * Boolean callback for an associate row that passes each toggled value, boxed again, to the row's
 * notifyWithData.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToggleCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final AssociateViewHolder owner;

    ToggleCallback(AssociateViewHolder associateViewHolder) {
        super(1);
        this.owner = associateViewHolder;
    }

    @Override
    public Unit invoke(Boolean obj) {
        // A null Boolean argument would throw when it is unboxed here.
        onToggled(obj.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onToggled(boolean z) {
        this.owner.notifyWithData(Boolean.valueOf(z));
    }
}
