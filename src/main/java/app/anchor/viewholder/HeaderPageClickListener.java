package app.anchor.viewholder;

import android.view.View;

import app.bean.AnchorDataBean;
import app.intent.Routes;
import app.library.ui.BaseViewHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click handler for an anchor row that opens that anchor's detail route.
 */
final class HeaderPageClickListener extends k implements l {
    final AnchorDataViewHolder page;

    HeaderPageClickListener(AnchorDataViewHolder a) {
        super(1);
        this.page = a;
    }

    @Override
    public Object a(Object obj) {
        a((View) obj);
        return x.a;
    }

    public final void a(View it) {
        j.b(it, "it");
        BaseViewHolder holder = this.page;
        // Casts the bound data to AnchorDataBean, so the holder must be bound to that type before
        // a click arrives.
        holder.notifyWithData(Routes.INSTANCE.anchorDetail(((AnchorDataBean) holder.getData()).getUid()));
    }
}
