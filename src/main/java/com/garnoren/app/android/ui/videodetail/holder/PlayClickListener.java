/*
 * Opens the video in an in-app web page on click, using the data's share URL or, when that is
 * null, one built by ShareUrlProvider from the video's id.
 */
package com.garnoren.app.android.ui.videodetail.holder;

import com.garnoren.app.android.ui.videodetail.viewholders.VideoDetailHeaderVH;

import android.view.View;

import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final VideoDetailHeaderVH presenter;

    public PlayClickListener(VideoDetailHeaderVH presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(View it) {
        String shareUrl = this.presenter.getData().getShareUrl();
        if (null == shareUrl)
            shareUrl = new ShareUrlProvider(this).invoke();
        // The fixed title string and the trailing 1 are passed to h5Page unchanged.
        this.presenter.dispatchEvent(Routes.INSTANCE.h5Page(shareUrl, "播放视频", 1));
        return Unit.INSTANCE;
    }
}
