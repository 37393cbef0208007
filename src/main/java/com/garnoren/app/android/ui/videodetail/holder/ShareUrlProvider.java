/*
 * Fallback builder for a video share address, used by PlayClickListener only when the data has no
 * share URL; it reads the aweme id through that listener's presenter.
 */
package com.garnoren.app.android.ui.videodetail.holder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShareUrlProvider extends Lambda<String> implements Function0<String> {
    final PlayClickListener playListener;

    ShareUrlProvider(PlayClickListener playListener) {
        super(0);
        this.playListener = playListener;
    }

    @Override
    public final String invoke() {
        // The same id fills both the path segment and the mid query value.
        return "https://www.iesdouyin.com/share/video/" + this.playListener.presenter.getData().getVideoData().getAwemeId() + "/?region=CN&" + "mid=" + this.playListener.presenter.getData().getVideoData().getAwemeId() + "&u_code=0&" + "titleType=title";
    }
}
