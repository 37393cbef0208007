/*
 * Gives each grid position a span width by looking up the item that the delegate's adapter holds
 * at that position. SmallVideoDataBean items get one span, and everything else gets three.
 */
package com.garnoren.app.android.ui.gooddetail;

import android.support.v7.widget.GridLayoutManager;

import app.android.status.page.ItemAdapter;
import com.garnoren.app.android.ui.gooddetail.bean.SmallVideoDataBean;

public final class GoodDetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // Grid items take a single span, every other item takes three.
    @Override
    public int getSpanSize(int position) {
        // The adapter is read on every call, so the result follows the delegate's current adapter.
        // A null adapter makes every position return three.
        ItemAdapter adapter = GoodDetailPageDelegate.getItemAdapter(this.delegate);
        if (adapter != null) {
            // Positions at or past the item count map to no item instead of being looked up. With
            // 10 items, position 10 skips the lookup and returns three.
            Object item = position < adapter.getItemCount() ? adapter.getDataAt(position) : null;
            if (item != null && item instanceof SmallVideoDataBean) {
                return 1;
            }
        }

        return 3;
    }

    GoodDetailSpanSizeLookup(GoodDetailPageDelegate delegate) {
        this.delegate = delegate;
    }

    final GoodDetailPageDelegate delegate;
}
