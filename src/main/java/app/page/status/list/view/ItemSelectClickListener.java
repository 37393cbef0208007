package app.page.status.list.view;

import android.view.View;

import app.bean.SearchGoodOptionBean;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Click handler on an option that always selects it, whatever the captured checked state is.
 */
final class ItemSelectClickListener extends k implements l {
    final SearchGoodOptionBean.Option status;
    final ListItemHolder parent;
    final SearchGoodOptionBean.Option listener;
    final boolean checked;

    ItemSelectClickListener(SearchGoodOptionBean.Option a, ListItemHolder c, SearchGoodOptionBean.Option a_, boolean checked) {
        super(1);
        this.status = a;
        this.parent = c;
        this.listener = a_;
        this.checked = checked;
    }

    @Override
    public Object a(Object obj) {
        a((View) obj);
        return x.a;
    }

    public final void a(View it) {
        j.b(it, "it");
        // Always reports true, so clicking an option that is already selected keeps it selected.
        this.parent.onOptionChecked(this.status, Boolean.valueOf(true));
    }
}
