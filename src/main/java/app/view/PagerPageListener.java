package app.view;

import android.support.v4.view.ViewPager;

import kotlin.jvm.functions.Function1;

/**
 * Forwards only onPageSelected(int) to the callback, boxed as Integer; the other two page events are ignored.
 */
public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    final Function1 callback;

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    PagerPageListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void onPageSelected(int i) {
        this.callback.invoke(Integer.valueOf(i));
    }
}
