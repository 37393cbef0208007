/*
 * Presenter for the share screen: it keeps the template list and a per-position cache of generated
 * pictures, asks ShareModel (reached through getPresenter) to load templates and generate
 * pictures, and drives ShareView. Pictures flow from generatePicture through PictureCallback into
 * cacheAndShow, and sharePicture later reads them back from the cache. reset and onViewDestroy
 * both empty the cache.
 */
package com.garnoren.app.android.ui.share;

import android.graphics.Bitmap;
import android.util.SparseArray;

import app.bean.SharePicBean;
import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.List;

public final class SharePresenter extends ViewPresenter<ShareView, ShareModel> {
    /**
     * Soft references let memory pressure reclaim pictures; loadPicture then regenerates a missing
     * one, and sharePicture refuses to send it.
     */
    private final SparseArray<SoftReference<Bitmap>> bitmapCache = new SparseArray<>();
    /**
     * Null until showPictures runs, and null again after reset.
     */
    private List<SharePicBean> pictures;

    public SharePresenter(ShareView view) {
        super(view);
    }

    public final void loadPicture(int i) {
        List<SharePicBean> list = this.pictures;
        // Ignored while no list is set or when i is at or past its end.
        if (list != null && i < list.size()) {
            SharePicBean sharePicBean = list.get(i);
            SoftReference softReference = this.bitmapCache.get(i);
            Bitmap bitmap = null;
            if (softReference != null) {
                bitmap = (Bitmap) softReference.get();
            }
            // A cache hit shows the picture at once; a miss shows loading and starts generation,
            // which ends in cacheAndShow or onGenerateFailed.
            if (bitmap != null) {
                getView().showPicture(i, bitmap);
                return;
            }
            getView().showLoading(i);
            getPresenter().generatePicture(i, sharePicBean);
        }
    }

    public final void onGenerateFailed(int i) {
        getView().showGenerateFailed(i);
    }

    public final void showPictures(List<SharePicBean> sharePics) {
        Intrinsics.checkParameterIsNotNull(sharePics, "sharePics");
        this.pictures = sharePics;
        // An empty list is still stored, and the view shows its empty state instead of pages.
        if (sharePics.isEmpty()) {
            getView().showEmpty();
            return;
        }
        getView().showPictures(sharePics);
    }

    public final void sharePicture(boolean z, int i) {
        Bitmap bitmap;
        // -1 comes from the page listeners when no pager page is showing.
        if (i == -1) {
            postEvent((Object) "请在生成分享图后再次尝试");
            return;
        }
        SoftReference softReference = this.bitmapCache.get(i);
        if (softReference != null) {
            bitmap = (Bitmap) softReference.get();
        } else {
            bitmap = null;
        }
        // A picture never generated, or already reclaimed, gets the same try-again message as -1.
        if (bitmap == null) {
            postEvent((Object) "请在生成分享图后再次尝试");
        } else {
            getPresenter().sendPicture(z, bitmap);
        }
    }

    public final void reset() {
        // Presenter state is cleared first, then the view, and only then are templates requested
        // again.
        this.pictures = null;
        this.bitmapCache.clear();
        getView().clearPictures();
        getPresenter().loadTemplate();
    }

    public final void showError(String str) {
        getView().hideLoading();
        // A null message still hides loading but posts nothing.
        if (str != null) {
            postEvent((Object) str);
        }
    }

    @Override
    public ShareModel lifeStateCallback() {
        return new ShareModel(this);
    }

    @Override
    public void onInitPresenter(IntentArgs mixDataBundle) {
        Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
        // The templates load when the screen opens; reset() loads them again.
        getPresenter().loadTemplate();
    }

    @Override
    public void onViewDestroy() {
        super.onViewDestroy();
        // Walks indices 0 to size − 1 by position in the sparse array, not by key, so every entry
        // is visited.
        Iterator iterator = RangesKt.until(0, this.bitmapCache.size()).iterator();
        while (iterator.hasNext()) {
            int intValue = ((IntIterator) iterator).nextInt();
            SoftReference softReference = this.bitmapCache.valueAt(intValue);
            Bitmap bitmap = null;
            if (softReference != null) {
                bitmap = (Bitmap) softReference.get();
            }
            // Recycles each picture still held and not yet recycled; any throw is swallowed so the
            // remaining entries are still reached.
            if (bitmap != null && !bitmap.isRecycled()) {
                try {
                    bitmap.recycle();
                } catch (Throwable th) {
                }
            }
        }
        this.bitmapCache.clear();
    }

    public final void cacheAndShow(int i, Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        // Called from PictureCallback; a second picture for the same position replaces the earlier
        // entry.
        this.bitmapCache.put(i, new SoftReference(bitmap));
        getView().showPicture(i, bitmap);
    }
}
