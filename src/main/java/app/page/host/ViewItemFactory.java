package app.page.host;

import android.view.ViewGroup;

import app.ui.actions.VideoHolder;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;

final class ViewItemFactory extends k<VideoHolder> implements l<ViewGroup, VideoHolder> {
    public static final ViewItemFactory instance = new ViewItemFactory();

    ViewItemFactory() {
        super(1);
    }

    @Override
    public final VideoHolder a(ViewGroup it) {
        j.b(it, "it");
        return new VideoHolder(it);
    }
}
