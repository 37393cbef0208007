package app.data.action;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataSelectClickListener extends Lambda implements Function1 {
    final RankGoodsViewHolder owner;

    DataSelectClickListener(RankGoodsViewHolder rankGoodsViewHolder) {
        super(1);
        this.owner = rankGoodsViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        onSelectClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onSelectClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Sends the inverse of the current monitoring state; the holder decides whether to apply
        // it.
        this.owner.notifyWithData(Boolean.valueOf(!RankGoodsViewHolder.isMonitoring(this.owner)));
    }
}
