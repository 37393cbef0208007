package app.list.factory;

import android.view.ViewGroup;

import app.list.click.UserViewHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

final class ListItemFactory extends k<UserViewHolder> implements l<ViewGroup, UserViewHolder> {
    public static final ListItemFactory instance = new ListItemFactory();
    ListItemFactory() {
        super(1);
    }

    @Override
    public final UserViewHolder a(ViewGroup it) {
        j.b(it, "it");
        return new UserViewHolder(it);
    }
}
