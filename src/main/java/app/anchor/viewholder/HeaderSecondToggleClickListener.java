package app.anchor.viewholder;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click handler that flips the followed state and reports it under key 0.
 */
final class HeaderSecondToggleClickListener extends k implements l {
    final AnchorDataViewHolder page;

    HeaderSecondToggleClickListener(AnchorDataViewHolder a) {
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
        // Key 0 goes with the followed flag and key 1 with the subscribed flag; keep the two pairs
        // matched.
        this.page.setListener(Integer.valueOf(0), Boolean.valueOf(!AnchorDataViewHolder.isFollowed(this.page)));
    }
}
