/*
 * Three-argument callback for one picture request: it receives a weak reference to SharePresenter,
 * a success flag and a result, and reports either the bitmap or a failure for the position fixed
 * at construction.
 */
package com.garnoren.app.android.ui.share;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class PictureCallback extends Lambda implements Function3 {
    /**
     * Pager position captured when ShareModel.generatePicture builds the callback, so a result
     * lands on the page that asked for it.
     */
    final int $position;

    PictureCallback(int i) {
        super(3);
        this.$position = i;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        onResult((WeakReference) arg1, ((Boolean) arg2).booleanValue(), arg3);
        return Unit.INSTANCE;
    }

    public final void onResult(WeakReference<SharePresenter> ref, boolean flag, Object obj) {
        boolean hasBitmap;
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // Success needs both a true flag and a Bitmap result; a true flag with any other value
        // counts as failure.
        if (flag && (obj instanceof Bitmap)) {
            hasBitmap = true;
        } else {
            hasBitmap = false;
        }
        if (hasBitmap) {
            SharePresenter sharePresenter;
            int i = this.$position;
            Bitmap receiver = (Bitmap) obj;
            // The presenter is held weakly; once it has been collected the result or failure is
            // dropped without notice.
            if (ref != null) {
                sharePresenter = ref.get();
            } else {
                sharePresenter = null;
            }
            if (sharePresenter != null) {
                sharePresenter.cacheAndShow(i, receiver);
                return;
            }
            return;
        }
        SharePresenter sharePresenter2;
        if (ref != null) {
            sharePresenter2 = ref.get();
        } else {
            sharePresenter2 = null;
        }
        if (sharePresenter2 != null) {
            sharePresenter2.onGenerateFailed(this.$position);
        }
    }
}
