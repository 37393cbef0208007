/*
 * Click handler for one filter option that reports the option to its FilterHeaderHolder as checked
 * on every click, whatever the captured checked flag holds.
 */
package app.page.status.list.view;

import android.view.View;

import app.bean.SearchGoodDataBean.SearchGoodOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemSelectClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final SearchGoodOptionBean status;
    final FilterHeaderHolder parent;
    final SearchGoodOptionBean listener;
    final boolean checked;

    ItemSelectClickListener(SearchGoodOptionBean a, FilterHeaderHolder c, SearchGoodOptionBean a_, boolean checked) {
        super(1);
        this.status = a;
        this.parent = c;
        this.listener = a_;
        this.checked = checked;
    }

    @Override
    public Unit invoke(View obj) {
        onClick(obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Clicking never unchecks here; repeated clicks each send true for the same option.
        this.parent.onOptionChecked(this.status, Boolean.valueOf(true));
    }
}
