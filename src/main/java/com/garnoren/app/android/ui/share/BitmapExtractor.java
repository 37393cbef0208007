/*
 * Two-argument function given to the outer group builder in ShareModel; it turns the group's
 * finished state into the share picture or null.
 */
package com.garnoren.app.android.ui.share;

import android.graphics.Bitmap;

import app.library.process.ProcessorBase;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class BitmapExtractor extends Lambda implements Function2 {
    public static final BitmapExtractor INSTANCE = new BitmapExtractor();

    public final Bitmap extractBitmap(boolean success, Object result) {
        // Only a successful run whose result is a ProcessorBase can yield a picture; the value
        // comes from result index 1, which in ShareModel's group is the drawing step.
        if (success && result instanceof ProcessorBase) {
            Pair<Boolean, Object> entry = ((ProcessorBase) result).getResult(1);
            Bitmap bitmap;
            if (entry != null) {
                Object value = entry.getSecond();
                bitmap = (Bitmap) (!(value instanceof Bitmap) ? null : value);
            } else {
                bitmap = null;
            }
            if (!(bitmap instanceof Bitmap)) {
                bitmap = null;
            }
            // Any missing or non-Bitmap value falls through to the null return.
            if (bitmap != null) {
                return bitmap;
            }
        }
        return null;
    }

    BitmapExtractor() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return extractBitmap(((Boolean) obj).booleanValue(), obj2);
    }
}
