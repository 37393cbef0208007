package app.dialog;

import app.config.AppCore;

import d.f.a.p;
import d.f.b.k;
import d.x;

/**
 * 将图片加载结果交给线程模块处理
 */
final class BitmapPoster extends k implements p {

    final RemindDialog host;

    BitmapPoster(RemindDialog host) {
        super(2);
        this.host = host;
    }


    /**
     * The flag must be a non-null Boolean; unboxing a null flag throws NullPointerException.
     */
    @SuppressWarnings("all")
    @Override
    public Object a(Object flag, Object image) {
        boolean shouldRecycle = (Boolean) flag;
        Object bitmap = image;
        postRecycle(shouldRecycle, bitmap);
        return x.a;
    }

    @SuppressWarnings("all")
    public final void postRecycle(boolean shouldRecycle, Object bitmap) {
        // Hands the result to the thread module, which runs BitmapRecycler to show or recycle the
        // image.
        AppCore.INSTANCE.getThreadModule().post(new BitmapRecycler(this, bitmap, shouldRecycle));
    }
}
