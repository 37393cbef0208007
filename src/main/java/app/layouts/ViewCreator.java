/*
 * No-argument function object that runs a LazyView's generator with the stored parent and caches
 * the new view in that LazyView.
 */
package app.layouts;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewCreator extends Lambda<View> implements Function0<View> {
    final LazyView owner;
    final ViewGroup group;

    ViewCreator(LazyView lazyView, ViewGroup viewGroup) {
        super(0);
        this.owner = lazyView;
        this.group = viewGroup;
    }

    @Override
    public final View invoke() {
        View view = (View) LazyView.getGenerator(this.owner).invoke(this.group);
        // The result is stored even when it is null, which leaves the LazyView empty, so the next
        // getView runs the generator again.
        LazyView.setCachedView(this.owner, view);
        return view;
    }
}
