package app.data.action;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataToggleClickListener extends Lambda implements Function1 {
    final PlainGoodsViewHolder owner;

    DataToggleClickListener(PlainGoodsViewHolder plainGoodsViewHolder) {
        super(1);
        this.owner = plainGoodsViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        onToggleClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onToggleClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Sends the inverse of the current monitoring state; the holder decides whether to apply
        // it.
        this.owner.notifyWithData(Boolean.valueOf(!PlainGoodsViewHolder.isMonitoring(this.owner)));
    }
}
