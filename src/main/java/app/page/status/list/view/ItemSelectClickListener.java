package app.page.status.list.view;

import android.view.View;

import app.bean.SearchGoodOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler on an option that always selects it, whatever the captured checked state is.
 */
final class ItemSelectClickListener extends Lambda implements Function1 {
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
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Always reports true, so clicking an option that is already selected keeps it selected.
        this.parent.onOptionChecked(this.status, Boolean.valueOf(true));
    }
}
