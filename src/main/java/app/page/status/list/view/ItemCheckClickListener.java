package app.page.status.list.view;

import android.view.View;

import app.bean.SearchGoodOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler on an option that toggles it: it reports the opposite of the checked state
 * captured when the row was bound.
 */
final class ItemCheckClickListener extends Lambda implements Function1 {
    final SearchGoodOptionBean.Option status;
    final ListItemHolder parent;
    final SearchGoodOptionBean.Option listener;
    final boolean checked;

    ItemCheckClickListener(SearchGoodOptionBean.Option a, ListItemHolder c, SearchGoodOptionBean.Option a_, boolean checked) {
        super(1);
        this.status = a;
        this.parent = c;
        this.listener = a_;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Uses the captured checked value, so a stale binding inverts the old state rather than
        // the current one.
        this.parent.onOptionChecked(this.status, Boolean.valueOf(!this.checked));
    }
}
