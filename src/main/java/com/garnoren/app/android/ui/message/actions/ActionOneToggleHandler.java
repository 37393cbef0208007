/*
 * Adapts a Boolean toggle callback into a call on the header view holder, reporting each change as
 * toggle index 1 together with the new checked state.
 */
package com.garnoren.app.android.ui.message.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionOneToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final MessageHeaderViewHolder owner;

    ActionOneToggleHandler(MessageHeaderViewHolder holder) {
        super(1);
        this.owner = holder;
    }

    @Override
    public Unit invoke(Boolean checked) {
        this.onToggle(checked.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onToggle(boolean it) {
        // Index 1 identifies this toggle to the holder; ActionZeroToggleHandler reports the same
        // way with index 0.
        this.owner.onToggleChanged(1, it);
    }
}
