/*
 * Creates a view on first demand and keeps it for later calls. getView returns the cached view if
 * there is one. Otherwise it runs a ViewCreator, which calls the generator with the given parent
 * and stores the result through setCachedView. recycle passes the cached view, if any, to the
 * optional listener and leaves the cache in place.
 */
package app.layouts;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyView {
    private final Function1<ViewGroup, View> generator;
    /**
     * May be null; recycle then does nothing with the cached view.
     */
    private final Function1<View, Unit> recycleListener;
    private View cachedView;

    public LazyView(Function1<? super ViewGroup, ? extends View> generator, Function1<? super View, Unit> recycleListener) {
        Intrinsics.checkParameterIsNotNull(generator, "generator");
        this.generator = (Function1<ViewGroup, View>) generator;
        this.recycleListener = (Function1<View, Unit>) recycleListener;
    }

    public static final Function1 getGenerator(LazyView lazyView) {
        return lazyView.generator;
    }

    public static final void setCachedView(LazyView lazyView, View view) {
        lazyView.cachedView = view;
    }

    /**
     * The ViewGroup is only used while nothing is cached. Once a view is stored, later calls
     * return it whatever parent is passed; a generator that returned null is run again next time.
     */
    public final View getView(ViewGroup viewGroup) {
        View cached;
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        View cached2 = this.cachedView;
        if (cached2 == null) {
            cached = new ViewCreator(this, viewGroup).invoke();
        } else {
            cached = cached2;
        }
        return cached;
    }

    public final void recycle() {
        View cached;
        View cached2 = this.cachedView;
        // Nothing happens before getView has stored a non-null view.
        if (cached2 != null && (cached = cached2) != null) {
            Function1<View, Unit> listener = this.recycleListener;
            if (listener != null) {
                listener.invoke(cached);
            }
        }
    }
}
