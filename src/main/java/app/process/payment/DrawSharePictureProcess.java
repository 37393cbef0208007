package app.process.payment;

import android.graphics.Bitmap;

import app.bean.SharePicBean;
import app.library.process.ProcessItem;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \u00112\u00020\u0001:\u0001\u0011B)\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000f\u001a\u00020\u0010H\u0016R\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012"}, d2 = {"Lcom/garnoren/app/android/process/DrawSharePictureProcess;", "Lcom/garnoren/app/library/process/BaseProcessItem;", "bgBitmap", "Landroid/graphics/Bitmap;", "inviteCode", "", "sharePicBean", "Lcom/garnoren/app/android/been/SharePicBean;", "builder", "Lcom/garnoren/app/library/process/BaseProcessItem$Builder;", "(Landroid/graphics/Bitmap;Ljava/lang/String;Lcom/garnoren/app/android/been/SharePicBean;Lcom/garnoren/app/library/process/BaseProcessItem$Builder;)V", "getBgBitmap", "()Landroid/graphics/Bitmap;", "setBgBitmap", "(Landroid/graphics/Bitmap;)V", "onAction", "", "Companion", "app_release"}, mv = {1, 1, 13})
public final class DrawSharePictureProcess extends ProcessItem {
    @Deprecated
    public static final SharePictureCompanion companion = new SharePictureCompanion(null);
    private Bitmap bgBitmap;
    private final String inviteCode;
    private final SharePicBean sharePicBean;

    // Default-argument constructor: bit 0 of the mask means no background bitmap was given.
    public DrawSharePictureProcess(Bitmap bitmap, String str, SharePicBean sharePicBean2, Builder builder, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? null : bitmap, str, sharePicBean2, builder);
    }

    static final class SharePictureCompanion {
        private SharePictureCompanion() {
        }

        public SharePictureCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final Bitmap getBgBitmap() {
        return this.bgBitmap;
    }

    public final void setBgBitmap(Bitmap bitmap) {
        this.bgBitmap = bitmap;
    }

    public DrawSharePictureProcess(Bitmap bitmap, String str, SharePicBean sharePicBean2, Builder builder) {
        super(builder);
        Intrinsics.checkParameterIsNotNull(str, "inviteCode");
        Intrinsics.checkParameterIsNotNull(sharePicBean2, "sharePicBean");
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        this.bgBitmap = bitmap;
        this.inviteCode = str;
        this.sharePicBean = sharePicBean2;
    }

    public static final String getInviteCode(DrawSharePictureProcess process) {
        return process.inviteCode;
    }

    public static final SharePicBean getSharePicBean(DrawSharePictureProcess process) {
        return process.sharePicBean;
    }

    public static final SharePictureCompanion getCompanion() {
        return companion;
    }

    @Override
    public void doAction() {
        runOnMain(new DrawSharePictureLambda(this));
    }
}
