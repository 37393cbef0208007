/*
 * Shared factory that builds a PageHolder around a new blank View made from the given container's
 * context, and keeps the container on the holder.
 */
package app.library.ui;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PageHolderFactory extends Lambda<PageHolder> implements Function1<ViewGroup, PageHolder> {
    public static final PageHolderFactory INSTANCE = new PageHolderFactory();

    PageHolderFactory() {
        super(1);
    }

    @Override
    public final PageHolder invoke(ViewGroup it) {
        return new PageHolder(it, new View(it.getContext()));
    }

}
