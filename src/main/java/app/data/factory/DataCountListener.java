package app.data.factory;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class DataCountListener extends k implements l {
    final FooterViewHolder owner;

    DataCountListener(FooterViewHolder footerViewHolder) {
        super(1);
        this.owner = footerViewHolder;
    }

    @Override
    public Object a(Object obj) {
        onCountClick((View) obj);
        return x.a;
    }

    public final void onCountClick(View it) {
        // Only state 1 forwards a click; any other state is ignored.
        j.b(it, "it");
        if (this.owner.getData().getState() == 1) {
            this.owner.notifyWithData(this.owner.getData());
        }
    }
}
