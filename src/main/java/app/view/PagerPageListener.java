package app.view;

import android.support.v4.view.ViewPager;

import kotlin.jvm.functions.Function1;

/**
 * Forwards only b(int) to the callback, boxed as Integer; the other two page events are ignored.
 */
public final class PagerPageListener implements ViewPager.f {
    final Function1 callback;

    @Override
    public void a(int i, float f, int i2) {
    }

    @Override
    public void a(int i) {
    }

    PagerPageListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void b(int i) {
        this.callback.invoke(Integer.valueOf(i));
    }
}
