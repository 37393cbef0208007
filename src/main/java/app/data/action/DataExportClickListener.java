package app.data.action;

import android.view.View;

import app.bean.GoodData;
import app.intent.Routes;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class DataExportClickListener extends k implements l {
    final RankGoodsViewHolder owner;

    DataExportClickListener(RankGoodsViewHolder rankGoodsViewHolder) {
        super(1);
        this.owner = rankGoodsViewHolder;
    }

    @Override
    public Object a(Object obj) {
        onExportClick((View) obj);
        return x.a;
    }

    public final void onExportClick(View it) {
        j.b(it, "it");
        // The data is cast to GoodData, so this holder must be bound to GoodData or the click
        // throws.
        this.owner.notifyWithData(Routes.goodDetail(((GoodData) this.owner.getData()).getProductId(), this.owner.getData().isRank()));
    }
}
