package com.garnoren.app.android.ui.share;

import android.graphics.Bitmap;

import app.library.process.ProcessItem;
import app.library.process.ProcessorBase;
import app.process.payment.DrawSharePictureProcess;

import d.f.a.p;
import d.f.b.j;
import d.f.b.k;
import d.x;

/**
 * Before drawing, hands the downloaded background from step 0 of the group to the draw step.
 */
final class BitmapBinder extends k implements p {
    public static final BitmapBinder INSTANCE = new BitmapBinder();

    public final void bindBitmap(ProcessItem self, ProcessorBase group) {
        j.b(self, "self");
        j.b(group, "group");
        DrawSharePictureProcess process = (DrawSharePictureProcess) self;
        d.p<Boolean, Object> entry = group.getResult(0);
        Bitmap bitmap;
        if (entry != null) {
            Object value = entry.d();
            bitmap = (Bitmap) (!(value instanceof Bitmap) ? null : value);
        } else {
            bitmap = null;
        }
        // A missing or non-bitmap download result leaves the background null.
        process.setBgBitmap(!(bitmap instanceof Bitmap) ? null : bitmap);
    }

    BitmapBinder() {
        super(2);
    }

    @Override
    public Object a(Object obj, Object obj2) {
        bindBitmap((ProcessItem) obj, (ProcessorBase) obj2);
        return x.a;
    }
}
