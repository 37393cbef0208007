/*
 * Fills the list inside a mask view with the delegate's option group, moving the selected option
 * near the top and marking it. When invoked with the mask view, it gets the delegate's host page
 * and pads the view by the height of that page's first list child. It then attaches a new
 * MaskAdapter that renders Option items with OptionViewHolder. Nothing happens if there is no host
 * page or if its list has no child yet.
 */
package com.garnoren.app.android.ui.main.anchors;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.library.ui.TypedValuesKt;
import app.bean.GlobalOptions;
import app.android.status.page.StatusPage;

import com.garnoren.app.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MaskListBinder extends Lambda<Unit> implements Function1<View, Unit> {
    final Context context;
    final HotVideoPageDelegate presenter;

    MaskListBinder(HotVideoPageDelegate hotVideoDelegate, Context context2) {
        super(1);
        this.presenter = hotVideoDelegate;
        this.context = context2;
    }

    public final void bindHeader(View view) {
        StatusPage page = this.presenter.getHost();
        if (page != null) {
            View firstChild = page.getSwipeRecyclerView().getRecyclerView().getChildAt(0);
            if (firstChild != null) {
                // Pushes the mask content down by the first row's height; for example, a 120px row
                // gives 120px of top padding.
                view.setPadding(0, firstChild.getHeight(), 0, 0);
                MaskAdapter maskAdapter = new MaskAdapter(this.context, page);
                maskAdapter.registerViewHolder(GlobalOptions.Option.class, HeaderViewHolderFactory.INSTANCE);
                View findViewById = view.findViewById(R.id.maskList);
                ((RecyclerView) findViewById).setAdapter(maskAdapter);
                // Copied into a new ArrayList, so the remove and insert below do not touch the
                // delegate's own option list.
                List items = new ArrayList(HotVideoPageDelegate.getOptionGroup(this.presenter).getOptions());
                GlobalOptions.Option option = HotVideoPageDelegate.getSelectedOption(this.presenter);
                if (option != null) {
                    // The selected option goes first, or right after the first entry when it was not already first.
                    boolean afterFirst = true;
                    if (Intrinsics.areEqual(items.get(0), option)) {
                        afterFirst = false;
                    }
                    // Example: for [A, B, C] with C selected, the list becomes [A, C marked, B];
                    // with A selected, it becomes [A marked, B, C]. The inserted entry is a bundle
                    // of the option with true, not the bare option.
                    items.remove(option);
                    items.add(afterFirst ? 1 : 0, TypedValuesKt.bundleOf(option, true));
                }
                maskAdapter.setList(items);
            }
        }

    }

    @Override
    public Unit invoke(View obj) {
        bindHeader(obj);
        return Unit.INSTANCE;
    }
}
