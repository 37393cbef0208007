package app.goods.list;

import android.view.ViewGroup;

import app.page.status.list.view.FilterHeaderHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory that creates a FilterHeaderHolder for a given parent; it is used through its
 * shared instance.
 */
final class ListStatusPageFactory extends Lambda<FilterHeaderHolder> implements Function1<ViewGroup, FilterHeaderHolder> {
    public static final ListStatusPageFactory instance;

    static {
        ListStatusPageFactory factory = new ListStatusPageFactory();
        instance = factory;
    }

    ListStatusPageFactory() {
        super(1);
    }

    @Override
    public final FilterHeaderHolder invoke(ViewGroup parent) {
        // Rejects a null parent before the holder is built.
        Intrinsics.checkParameterIsNotNull(parent, "it");
        return new FilterHeaderHolder(parent);
    }
}
