/*
 * Touch listener on a header row. On each ACTION_DOWN (action 0), it notifies the row's listener
 * with the shared Singleton instance and the value 0. It always returns false, so the touch still
 * reaches the view's own handling.
 */
package com.garnoren.app.android.ui.main.hotvideo.listener;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.bean.Singleton;

final class ItemTouchListener implements View.OnTouchListener {
    final HeaderViewHolder holder;

    ItemTouchListener(HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkExpressionValueIsNotNull(motionEvent, "event");
        if (motionEvent.getAction() == 0) {
            // the search command checks the clipboard (enter index 0)
            this.holder.notifyListener(Singleton.instance, Integer.valueOf(0));
        }
        return false;
    }
}
