package app.data.factory;

import android.view.ViewGroup;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

final class DataItemFactory extends k<FooterViewHolder> implements l<ViewGroup, FooterViewHolder> {
    public static final DataItemFactory instance = new DataItemFactory();
    DataItemFactory() {
        super(1);
    }

    @Override
    public final FooterViewHolder a(ViewGroup it) {
        j.b(it, "it");
        return new FooterViewHolder(it);
    }
}
