package app.goods.list;

import android.view.ViewGroup;

import app.goods.item.ListItemView;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

/**
 * Stateless factory that creates a ListItemView for a parent ViewGroup, shared through instance.
 */
final class ListItemViewFactory extends k<ListItemView> implements l<ViewGroup, ListItemView> {
    public static final ListItemViewFactory instance;

    static {
        ListItemViewFactory factory = new ListItemViewFactory();
        instance = factory;
    }

    ListItemViewFactory() {
        super(1);
    }

    @Override
    public final ListItemView a(ViewGroup parent) {
        // A null parent is rejected before the view is created.
        j.b(parent, "it");
        return new ListItemView(parent);
    }
}
