/*
 * Model side of the share screen: it loads share templates, builds a two-step process group for
 * each picture and hands finished bitmaps to the WeChat module. generatePicture chains a picture
 * download with a drawing step whose BitmapBinder reads the download's result, and BitmapExtractor
 * pulls the drawn bitmap out for PictureCallback, which reports to SharePresenter.
 */
package com.garnoren.app.android.ui.share;

import android.graphics.Bitmap;

import app.api.request.PicDownloadRequest;
import app.api.request.SharePagesRequest;
import app.bean.SharePicBean;
import app.config.AppCore;
import app.net.request.RequestQueue;
import app.library.process.HttpProcessItem;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;
import app.library.process.SequentialProcessGroupKt;
import app.library.ui.BasePresenter;
import app.process.payment.DrawSharePictureProcess;

import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.environment.integration.WeChatModule;

import kotlin.jvm.internal.Intrinsics;

public final class ShareModel extends BasePresenter<SharePresenter> {
    public ShareModel(SharePresenter presenter) {
        super(presenter);
    }

    public final void loadTemplate() {
        // Template results go to TemplateCallback under request key 0.
        requestUnique(0, new SharePagesRequest(), TemplateCallback.INSTANCE);
    }

    public final void generatePicture(int position, SharePicBean sharePicBean) {
        Intrinsics.checkParameterIsNotNull(sharePicBean, "sharePicBean");
        ProcessItem.Builder groupBuilder = ProcessBuilderKt.createBuilder(null, false, false, 0, null, BitmapExtractor.INSTANCE, null, 95, null);
        ProcessItem[] processItemArr = new ProcessItem[2];
        String picUrl = sharePicBean.getPicUrl();
        PicDownloadRequest picDownloadRequest = new PicDownloadRequest(picUrl);
        RequestQueue httpModule = AppCore.INSTANCE.getHttpModule();
        // Step 0 downloads the template's picture URL through the app's HTTP request queue.
        processItemArr[0] = new HttpProcessItem(picDownloadRequest, httpModule, ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null));
        ProcessItem.Builder drawBuilder = ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, BitmapBinder.INSTANCE, 63, null);
        // The drawing step receives the user's sid, or 没有邀请码 (no invite code) when the sid is
        // null.
        String str = "没有邀请码";
        String sid = AppCore.INSTANCE.getModule(UserModule.class).getSid();
        if (sid != null) {
            str = sid;
        }
        processItemArr[1] = new DrawSharePictureProcess(null, str, sharePicBean, drawBuilder, 1, null);
        // Keys are position + 1, so picture requests never share key 0 with loadTemplate: position
        // 0 uses key 1, position 4 uses key 5.
        requestItemUnique(position + 1, SequentialProcessGroupKt.createSequentialGroup(groupBuilder, processItemArr), new PictureCallback(position));
    }

    public final void sendPicture(boolean z, Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        // The flag is passed through unchanged: the current-page share listener sends true, the
        // save listener false.
        AppCore.INSTANCE.getModule(WeChatModule.class).shareImage(z, bitmap);
    }
}
