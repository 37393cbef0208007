/*
 * Click handler that flips the holder's monitored state: it calls notifyWithData with key 1 and
 * the negation of isMonitored.
 */
package app.anchor.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderToggleClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final AnchorDataViewHolder page;

    HeaderToggleClickListener(AnchorDataViewHolder a) {
        super(1);
        this.page = a;
    }

    @Override
    public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Key 1 separates this toggle from the followed toggle, which sends key 0 through the same
        // notifyWithData call.
        this.page.notifyWithData(Integer.valueOf(1), Boolean.valueOf(!AnchorDataViewHolder.isMonitored(this.page)));
    }
}
