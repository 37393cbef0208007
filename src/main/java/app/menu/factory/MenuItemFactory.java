package app.menu.factory;

import android.view.ViewGroup;

import app.menu.click.TiktokViewHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

final class MenuItemFactory extends k<TiktokViewHolder> implements l<ViewGroup, TiktokViewHolder> {
    public static final MenuItemFactory instance = new MenuItemFactory();
    MenuItemFactory() {
        super(1);
    }

    @Override
    public final TiktokViewHolder a(ViewGroup it) {
        j.b(it, "it");
        return new TiktokViewHolder(it);
    }
}
