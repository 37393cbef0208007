package app.goods.list;

import android.view.ViewGroup;

import app.page.status.list.view.ListItemHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

/**
 * Stateless factory that creates a ListItemHolder for a given parent; it is used through its
 * shared instance.
 */
final class ListStatusPageFactory extends k<ListItemHolder> implements l<ViewGroup, ListItemHolder> {
    public static final ListStatusPageFactory instance;

    static {
        ListStatusPageFactory factory = new ListStatusPageFactory();
        instance = factory;
    }

    ListStatusPageFactory() {
        super(1);
    }

    @Override
    public final ListItemHolder a(ViewGroup parent) {
        // Rejects a null parent before the holder is built.
        j.b(parent, "it");
        return new ListItemHolder(parent);
    }
}
