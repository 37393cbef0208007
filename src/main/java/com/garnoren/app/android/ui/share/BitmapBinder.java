/*
 * Two-argument function attached to the drawing step of ShareModel's picture group; it takes the
 * group's result at index 0, where that group holds the picture download, and gives it to
 * DrawSharePictureProcess as its background bitmap.
 */
package com.garnoren.app.android.ui.share;

import android.graphics.Bitmap;

import app.library.process.ProcessItem;
import app.library.process.ProcessorBase;
import app.process.payment.DrawSharePictureProcess;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BitmapBinder extends Lambda implements Function2 {
    public static final BitmapBinder INSTANCE = new BitmapBinder();

    public final void bindBitmap(ProcessItem self, ProcessorBase group) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(group, "group");
        // The cast requires self to be a DrawSharePictureProcess; any other ProcessItem throws
        // ClassCastException.
        DrawSharePictureProcess process = (DrawSharePictureProcess) self;
        Pair<Boolean, Object> entry = group.getResult(0);
        Bitmap bitmap;
        if (entry != null) {
            Object value = entry.getSecond();
            // A missing result, or one that is not a Bitmap, becomes null, so setBgBitmap can
            // receive null.
            bitmap = (Bitmap) (!(value instanceof Bitmap) ? null : value);
        } else {
            bitmap = null;
        }
        process.setBgBitmap(!(bitmap instanceof Bitmap) ? null : bitmap);
    }

    BitmapBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        bindBitmap((ProcessItem) obj, (ProcessorBase) obj2);
        return Unit.INSTANCE;
    }
}
