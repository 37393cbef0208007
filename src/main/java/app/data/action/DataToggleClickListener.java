package app.data.action;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class DataToggleClickListener extends k implements l {
    final PlainGoodsViewHolder owner;

    DataToggleClickListener(PlainGoodsViewHolder plainGoodsViewHolder) {
        super(1);
        this.owner = plainGoodsViewHolder;
    }

    @Override
    public Object a(Object obj) {
        onToggleClick((View) obj);
        return x.a;
    }

    public final void onToggleClick(View it) {
        j.b(it, "it");
        // Sends the inverse of the current monitoring state; the holder decides whether to apply
        // it.
        this.owner.notifyWithData(Boolean.valueOf(!PlainGoodsViewHolder.isMonitoring(this.owner)));
    }
}
