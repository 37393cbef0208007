package app.monitor.base;

import android.view.ViewGroup;

import app.anchor.viewholder.AnchorDataViewHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

/**
 * Stateless one-argument factory that makes an anchor row holder for a parent ViewGroup; one
 * shared instance is enough.
 */
final class HeaderStatusPageFactory extends k<AnchorDataViewHolder> implements l<ViewGroup, AnchorDataViewHolder> {
    public static final HeaderStatusPageFactory instance;

    static {
        HeaderStatusPageFactory factory = new HeaderStatusPageFactory();
        instance = factory;
    }

    HeaderStatusPageFactory() {
        super(1);
    }

    @Override
    public final AnchorDataViewHolder a(ViewGroup parent) {
        // Fails fast on a null parent before any view is inflated.
        j.b(parent, "it");
        return new AnchorDataViewHolder(parent);
    }
}
