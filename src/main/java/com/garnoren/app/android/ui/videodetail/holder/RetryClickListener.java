/*
 * Retry button handler that calls the header holder's notifyWithData with an empty argument list,
 * the same call BuyClickListener makes for a deleted video; nothing about the clicked view is
 * passed on.
 */
package com.garnoren.app.android.ui.videodetail.holder;

import com.garnoren.app.android.ui.videodetail.viewholders.VideoDetailHeaderVH;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final VideoDetailHeaderVH presenter;

    public RetryClickListener(VideoDetailHeaderVH presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(View it) {
        this.presenter.notifyWithData(new Object[0]);
        return Unit.INSTANCE;
    }
}
