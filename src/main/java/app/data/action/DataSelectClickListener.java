/*
 * Click handler that flips a ranked goods row's monitoring state by notifying its holder with the
 * inverse of the current value.
 */
package app.data.action;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataSelectClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final RankGoodsViewHolder owner;

    DataSelectClickListener(RankGoodsViewHolder rankGoodsViewHolder) {
        super(1);
        this.owner = rankGoodsViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        onSelectClick(obj);
        return Unit.INSTANCE;
    }

    public final void onSelectClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // For example, if isMonitoringOf reports true, the holder is notified with false.
        this.owner.notifyWithData(Boolean.valueOf(!RankGoodsViewHolder.Companion.isMonitoringOf(this.owner)));
    }
}
