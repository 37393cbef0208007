/*
 * Runs on the main thread with one image-load result: while the dialog is still open it shows
 * either the bitmap or the error state, and once the dialog has been dismissed it recycles the
 * bitmap instead.
 */
package app.dialog;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 将图片交给对话框展示，对话框已关闭时回收图片
 */
final class BitmapRecycler extends Lambda<Unit> implements Function0<Unit> {

    final BitmapPoster owner;

    final Object bitmap;

    final boolean shouldRecycle;

    BitmapRecycler(BitmapPoster owner, Object bitmap, boolean shouldRecycle) {
        super(0);
        this.owner = owner;
        this.bitmap = bitmap;
        this.shouldRecycle = shouldRecycle;
    }

    @SuppressWarnings("all")
    @Override
    public Unit invoke() {
        recycleBitmap();
        return Unit.INSTANCE;
    }

    @SuppressWarnings("all")
    public final void recycleBitmap() {
        final RemindDialog self = owner.host;
        if (!RemindDialog.isDismissed(self)) {
            boolean shouldRecycle = this.shouldRecycle;
            Object bitmap = this.bitmap;
            // Content is bound only when the load reported success and the object really is a
            // Bitmap; a true flag with a non-Bitmap object also ends in the error state.
            if (shouldRecycle && (bitmap instanceof Bitmap)) {
                RemindDialog.bindContentTo(self, (Bitmap) bitmap);
            } else {
                RemindDialog.showErrorFor(self);
            }

            return;
        }

        // No open dialog will display the bitmap, so its memory is released here; any throwable
        // raised while recycling is caught and dropped.
        try {
            Object bitmap = this.bitmap;

            if (bitmap instanceof Bitmap) {
                ((Bitmap) bitmap).recycle();
            }
        } catch (Throwable th) {
        }
    }
}
