package app.list.click;

import android.view.View;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class ListItemClickListener extends k implements l {
    final UserViewHolder holder;

    ListItemClickListener(UserViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object a(Object obj) {
        onItemClick((View) obj);
        return x.a;
    }

    public final void onItemClick(View it) {
        j.b(it, "it");
        this.holder.handleClick();
    }
}
