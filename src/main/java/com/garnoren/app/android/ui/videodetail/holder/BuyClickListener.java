/*
 * Click handler on the video detail header that branches on whether the shown video is marked
 * deleted: deleted ones trigger the holder's argument-less notifyWithData, others dispatch the
 * add-monitor route carrying the video's share URL.
 */
package com.garnoren.app.android.ui.videodetail.holder;

import com.garnoren.app.android.ui.videodetail.viewholders.VideoDetailHeaderVH;

import android.view.View;

import app.bean.VideoDetail;
import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BuyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final VideoDetailHeaderVH presenter;

    public BuyClickListener(VideoDetailHeaderVH presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(View it) {
        // getData and getVideoData are dereferenced without null checks, so the holder must
        // already be bound to a VideoDetail before a click.
        VideoDetail data = this.presenter.getData();
        boolean deleted = data.getVideoData().isDel();
        // a video its author deleted: the plain row call, which the page answers with that notice
        if (deleted)
            this.presenter.notifyWithData(new Object[0]);
        else
            // the add form, holding this video's link
            this.presenter.dispatchEvent(Routes.INSTANCE.addMonitorVideo(null).putParam("videoUrl", this.presenter.getData().getShareUrl(), true));
        return Unit.INSTANCE;
    }
}
