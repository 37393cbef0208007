package com.garnoren.app.android.ui.videodetail;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.garnoren.app.android.R;
import app.ui.ids.ViewIds;
import app.base.page.BaseSimplePageActivity;
import app.config.AppCore;
import app.library.ui.IntentArgs;
import app.view.ViewExtensionsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u0002H\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/garnoren/app/android/ui/videodetail/VideoDetailUI;", "Lcom/garnoren/app/android/general/ui/basicpage/BasicStatusPageUI;", "Lcom/garnoren/app/android/ui/videodetail/VideoDetailPageDelegate;", "()V", "videoId", "", "checkUIData", "", "mixDataBundle", "Lcom/garnoren/app/library/ui/MixDataBundle;", "generateDelegate", "onInitHeaderView", "", "app_release"}, mv = {1, 1, 13})
public final class VideoDetailUI extends BaseSimplePageActivity<VideoDetailPageDelegate> {
    private String videoId;
    private HashMap viewCache11;

    @Override
    public boolean checkUIData(IntentArgs mixDataBundle) {
        Uri uri = this.getUri();
        if (uri != null) {
            String queryParameter = uri.getQueryParameter("videoId");
            if (queryParameter != null) {
                this.videoId = queryParameter;
                return true;
            }
        }
        return false;
    }

    @Override
    public View findCachedView(int id) {
        if (null == this.viewCache11)
            this.viewCache11 = new HashMap();
        HashMap cache = this.viewCache11;
        Object view = cache.get(id);
        if (null == view)
            cache.put(id, view = this.findViewById(id));
        return (View) view;
    }

    @Override
    public void initViews() {
        AppCore.INSTANCE.getResourceModule().setTranslucentStatus(this, false);
        this.addHeaderView(R.layout.video_detail_ui_header);
        View statusBarPlaceholder = this.findCachedView(ViewIds.statusBarPlaceholder);
        // mask 1: the width keeps its default value
        ViewExtensionsKt.setSize$default(statusBarPlaceholder, null, Integer.valueOf(AppCore.INSTANCE.getResourceModule().getStatusBarHeight()), 1, null);
        ImageView backBtn = (ImageView) this.findCachedView(ViewIds.backBtn);
        ViewExtensionsKt.setOnViewClick(backBtn, new BackButtonListener(this));
    }

    @Override
    public VideoDetailPageDelegate createModel() {
        String videoId = this.videoId;
        if (null == videoId) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
        return new VideoDetailPageDelegate(this, videoId);
    }

    public VideoDetailUI() {
        super();
    }
}
