package app.data.action;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class DataSelectClickListener extends k implements l {
    final RankGoodsViewHolder owner;

    DataSelectClickListener(RankGoodsViewHolder rankGoodsViewHolder) {
        super(1);
        this.owner = rankGoodsViewHolder;
    }

    @Override
    public Object a(Object obj) {
        onSelectClick((View) obj);
        return x.a;
    }

    public final void onSelectClick(View it) {
        j.b(it, "it");
        // Sends the inverse of the current monitoring state; the holder decides whether to apply
        // it.
        this.owner.notifyWithData(Boolean.valueOf(!RankGoodsViewHolder.isMonitoring(this.owner)));
    }
}
