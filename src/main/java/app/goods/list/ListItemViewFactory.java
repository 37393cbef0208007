package app.goods.list;

import android.view.ViewGroup;

import app.goods.item.ListItemView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory that creates a ListItemView for a parent ViewGroup, shared through instance.
 */
final class ListItemViewFactory extends Lambda<ListItemView> implements Function1<ViewGroup, ListItemView> {
    public static final ListItemViewFactory instance;

    static {
        ListItemViewFactory factory = new ListItemViewFactory();
        instance = factory;
    }

    ListItemViewFactory() {
        super(1);
    }

    @Override
    public final ListItemView invoke(ViewGroup parent) {
        // A null parent is rejected before the view is created.
        Intrinsics.checkParameterIsNotNull(parent, "it");
        return new ListItemView(parent);
    }
}
