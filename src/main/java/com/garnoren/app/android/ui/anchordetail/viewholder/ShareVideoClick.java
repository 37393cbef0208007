/*
 * Click callback that dispatches the video detail route for the video wrapped in its
 * SmallVideoDataViewHolder's current data.
 */
package com.garnoren.app.android.ui.anchordetail.viewholder;

import android.view.View;

import com.garnoren.app.android.ui.anchordetail.data.SmallVideoData;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShareVideoClick extends Lambda<Unit> implements Function1<View, Unit> {
    final SmallVideoDataViewHolder owner;

    ShareVideoClick(SmallVideoDataViewHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(View view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        // Casts the holder's data to SmallVideoData, so any other data type throws
        // ClassCastException. The route is built from the wrapped video's aweme id and handed to
        // the holder's dispatchEvent.
        this.owner.dispatchEvent(Routes.INSTANCE.videoDetail(((SmallVideoData) this.owner.getData()).getVideoData().getAwemeId()));
    }
}
