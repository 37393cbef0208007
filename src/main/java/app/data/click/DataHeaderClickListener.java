package app.data.click;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class DataHeaderClickListener extends k implements l {
    final DiagramErrorViewHolder holder;

    DataHeaderClickListener(DiagramErrorViewHolder diagramErrorViewHolder) {
        super(1);
        this.holder = diagramErrorViewHolder;
    }

    @Override
    public Object a(Object obj) {
        onHeaderClick((View) obj);
        return x.a;
    }

    /**
     * Any click on the header goes to the holder's click handler; the clicked view itself is not
     * used.
     */
    public final void onHeaderClick(View it) {
        j.b(it, "it");
        this.holder.handleClick();
    }
}
