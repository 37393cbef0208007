/*
 * Adapts a Boolean toggle callback into a call on the header view holder, reporting each change as
 * toggle index 0 with the new checked state.
 */
package com.garnoren.app.android.ui.message.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionZeroToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final MessageHeaderViewHolder owner;

    ActionZeroToggleHandler(MessageHeaderViewHolder holder) {
        super(1);
        this.owner = holder;
    }

    @Override
    public Unit invoke(Boolean checked) {
        this.onToggle(checked.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onToggle(boolean it) {
        // Index 0 identifies this toggle to the holder; ActionOneToggleHandler sends 1 instead.
        this.owner.onToggleChanged(0, it);
    }
}
