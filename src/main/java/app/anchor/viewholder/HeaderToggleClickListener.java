package app.anchor.viewholder;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click handler that flips the subscribed state and reports it under key 1.
 */
final class HeaderToggleClickListener extends k implements l {
    final AnchorDataViewHolder page;

    HeaderToggleClickListener(AnchorDataViewHolder a) {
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
        // Sends the negated current state; the holder's own flag is not changed here.
        this.page.setListener(Integer.valueOf(1), Boolean.valueOf(!AnchorDataViewHolder.isSubscribed(this.page)));
    }
}
