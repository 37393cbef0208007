/*
 * Receives an image-load result as a flag plus an object and hands both to the main thread, where
 * a BitmapRecycler either shows the bitmap in the host RemindDialog or recycles it.
 */
package app.dialog;

import app.config.AppCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 将图片加载结果交给线程模块处理
 */
final class BitmapPoster extends Lambda<Unit> implements Function2<Boolean, Object, Unit> {

    /**
     * The dialog that the posted BitmapRecycler reads back through this field when it runs.
     */
    final RemindDialog host;

    BitmapPoster(RemindDialog host) {
        super(2);
        this.host = host;
    }


    @SuppressWarnings("all")
    @Override
    public Unit invoke(Boolean flag, Object image) {
        boolean shouldRecycle = flag;
        Object bitmap = image;
        postRecycle(shouldRecycle, bitmap);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("all")
    public final void postRecycle(boolean shouldRecycle, Object bitmap) {
        AppCore.INSTANCE.getThreadModule().postToMainThread(new BitmapRecycler(this, bitmap, shouldRecycle));
    }
}
