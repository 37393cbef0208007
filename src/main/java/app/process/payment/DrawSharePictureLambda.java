/*
 * Composes a 750 by 1334 share image through runOnMain. The process's background bitmap is scaled
 * to fill the image, and a QR code built from the SharePicBean is drawn at its coordinates. The
 * invite code is then centered in bold black text, and the finished bitmap is delivered, or
 * failure with null.
 */
package app.process.payment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garnoren.app.android.utils.QrCodeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DrawSharePictureLambda extends Lambda implements Function0 {
    final DrawSharePictureProcess process;

    DrawSharePictureLambda(DrawSharePictureProcess drawSharePictureProcess) {
        super(0);
        this.process = drawSharePictureProcess;
    }

    @Override
    public Object invoke() {
        drawPicture();
        return Unit.INSTANCE;
    }

    public final void drawPicture() {
        try {
            Bitmap bgBitmap = this.process.getBgBitmap();
            // With no background there is nothing to draw, so it fails before the result bitmap is
            // allocated.
            if (bgBitmap == null) {
                this.process.deliverResult(false, null);
                return;
            }
            DrawSharePictureProcess.getCompanion();
            DrawSharePictureProcess.getCompanion();
            Bitmap resultBitmap = Bitmap.createBitmap(750, 1334, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            QrCodeHelper qrCodeHelper = QrCodeHelper.INSTANCE;
            DrawSharePictureProcess.getCompanion();
            DrawSharePictureProcess.getCompanion();
            Bitmap scaleBitmap = qrCodeHelper.scaleBitmap(bgBitmap, 750, 1334, false);
            canvas.drawBitmap(scaleBitmap, 0.0f, 0.0f, paint);
            // scaleBitmap may return the same instance; only a separate scaled copy is recycled,
            // so the caller's background bitmap stays usable.
            if (!Intrinsics.areEqual(scaleBitmap, bgBitmap)) {
                scaleBitmap.recycle();
            }
            Bitmap createQrCode = QrCodeHelper.INSTANCE.createQrCode(DrawSharePictureProcess.getSharePicBean(this.process).getQrUrl(), (int) DrawSharePictureProcess.getSharePicBean(this.process).getQrSize());
            // If the QR code cannot be made, failure is delivered and the partly drawn image is
            // not returned.
            if (createQrCode == null) {
                this.process.deliverResult(false, null);
                return;
            }
            canvas.drawBitmap(createQrCode, DrawSharePictureProcess.getSharePicBean(this.process).getQrX(), DrawSharePictureProcess.getSharePicBean(this.process).getQrY(), null);
            // The QR pixels are already on the canvas, so its bitmap is freed at once.
            createQrCode.recycle();
            paint.setTextSize(70.0f);
            // setFlags replaces the earlier anti-alias flag.
            paint.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.BLACK);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Subtracting (bottom + top) / 2 from picY centers the text vertically on picY; for
            // example, with top -66 and bottom 18 the baseline lands at picY + 24.
            canvas.drawText(DrawSharePictureProcess.getInviteCode(this.process), DrawSharePictureProcess.getSharePicBean(this.process).getPicX(), DrawSharePictureProcess.getSharePicBean(this.process).getPicY() - ((fontMetrics.bottom + fontMetrics.top) / ((float) 2)), paint);
            this.process.deliverResult(true, resultBitmap);
        } catch (Throwable th) {
            this.process.deliverResult(false, null);
        }
    }
}
