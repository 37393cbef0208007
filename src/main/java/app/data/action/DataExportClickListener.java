/*
 * Click handler for a ranked goods row that opens the goods detail route: it reads the product id
 * and rank flag from the holder's bound data and dispatches the resulting route event through that
 * holder.
 */
package app.data.action;

import android.view.View;

import app.bean.GoodData;
import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataExportClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final RankGoodsViewHolder owner;

    DataExportClickListener(RankGoodsViewHolder rankGoodsViewHolder) {
        super(1);
        this.owner = rankGoodsViewHolder;
    }

    @Override
    public Unit invoke(View obj) {
        onExportClick(obj);
        return Unit.INSTANCE;
    }

    public final void onExportClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.owner.dispatchEvent(Routes.INSTANCE.goodDetail(((GoodData) this.owner.getData()).getProductId(), this.owner.getData().isRank()));
    }
}
