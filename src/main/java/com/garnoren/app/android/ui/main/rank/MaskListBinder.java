/*
 * Fills the mask view's list when invoked with that view. If the delegate has a host page, it
 * creates a RankAdapter bound to it, registers MaskViewHolderFactory for MonitorOption items,
 * attaches the adapter to the maskList RecyclerView, and sets a reordered copy of the configured
 * options. With no host, nothing is bound.
 */
package com.garnoren.app.android.ui.main.rank;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnoren.app.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bean.MonitorOption;
import app.bean.MonitorOptionBean;
import app.android.status.page.StatusPage;
import app.library.ui.TypedValuesKt;

import java.util.ArrayList;

final class MaskListBinder extends Lambda<Unit> implements Function1<View, Unit> {
    final RankAnchorPageDelegate owner;
    /**
     * The context used to build the adapter.
     */
    final Context $context;

    MaskListBinder(RankAnchorPageDelegate rankAnchorPageDelegate, Context context) {
        super(1);
        this.owner = rankAnchorPageDelegate;
        this.$context = context;
    }

    @Override
    public Unit invoke(View obj) {
        bindMaskList(obj);
        return Unit.INSTANCE;
    }

    public final void bindMaskList(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        StatusPage host = this.owner.getHost();
        if (host != null) {
            RankAdapter rankAdapter = new RankAdapter(this.$context, host);
            rankAdapter.registerViewHolder(MonitorOptionBean.MonitorOption.class, MaskViewHolderFactory.INSTANCE);
            View findViewById = view.findViewById(R.id.maskList);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById<RecyclerView>(R.id.maskList)");
            ((RecyclerView) findViewById).setAdapter(rankAdapter);
            // Copies the options so the reordering below leaves the config's own list as it was.
            ArrayList arrayList = new ArrayList<>(RankAnchorPageDelegate.getConfigBean(this.owner).getOptions());
            MonitorOption selectCategory = RankAnchorPageDelegate.getSelectCategory(this.owner);
            if (selectCategory != null) {
                // the selected category goes second unless it is already first
                boolean notFirst = !Intrinsics.areEqual(arrayList.get(0), selectCategory);
                // Removal uses equals, so if the selected category is not in the list, nothing is
                // removed but the wrapped entry is still inserted. An empty options list makes
                // get(0) above throw.
                arrayList.remove(selectCategory);
                // Inserts the selected category wrapped with a true flag. For example, [A, C, B]
                // with B selected: B is not first, so removal gives [A, C] and the insert gives
                // [A, B', C]; with A selected, the result is [A', C, B].
                arrayList.add(notFirst ? 1 : 0, TypedValuesKt.bundleOf(selectCategory, Boolean.valueOf(true)));
            }
            rankAdapter.setList(arrayList);
        }
    }
}
