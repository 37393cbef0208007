/*
 * Click handler that asks a plain goods row to switch monitoring, passing the negation of the
 * state isMonitoringOf reports for that holder.
 */
package app.data.action;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataToggleClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final PlainGoodsViewHolder owner;

    DataToggleClickListener(PlainGoodsViewHolder plainGoodsViewHolder) {
        super(1);
        this.owner = plainGoodsViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        onToggleClick(obj);
        return Unit.INSTANCE;
    }

    public final void onToggleClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A row that is not monitored yields true, and one that is yields false.
        this.owner.notifyWithData(Boolean.valueOf(!PlainGoodsViewHolder.Companion.isMonitoringOf(this.owner)));
    }
}
