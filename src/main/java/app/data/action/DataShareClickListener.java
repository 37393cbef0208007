package app.data.action;

import android.view.View;

import app.bean.GoodData;
import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataShareClickListener extends Lambda implements Function1 {
    final PlainGoodsViewHolder owner;

    DataShareClickListener(PlainGoodsViewHolder plainGoodsViewHolder) {
        super(1);
        this.owner = plainGoodsViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        onShareClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onShareClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The data is cast to GoodData, so this holder must be bound to GoodData or the click
        // throws.
        this.owner.notifyWithData(Routes.goodDetail(((GoodData) this.owner.getData()).getProductId(), this.owner.getData().isRank()));
    }
}
