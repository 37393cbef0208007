package com.garnoren.app.library.core.image;

import android.widget.ImageView;

import b.c.a.p;

import app.config.ConfigBuilder;
import app.library.ui.Feature;

import d.f.b.j;
import d.f.b.s;
import d.f.b.w;
import d.g_2;
import d.i_2;
import d.l;

public final class ImageModule extends Feature {
    static final d.i.l[] delegatedProperties;


    static {
        delegatedProperties = new d.i.l[]{w.a(new s(w.a(ImageModule.class), "glide", "getGlide()Lcom/bumptech/glide/RequestManager;"))};
    }

    private final g_2 glideLazy;

    public ImageModule(ConfigBuilder configBuilder) {
        super(configBuilder);
        j.b(configBuilder, "builder");
        // The manager is created once, on first use, under a lock.
        glideLazy = i_2.a(l.SYNCHRONIZED, GlideManagerProvider.INSTANCE);

    }

    private p resolveGlide() {
        g_2 lazy = glideLazy;
        d.i.l property = delegatedProperties[0];
        return (p) lazy.getValue();
    }

    public final ImageRequest loadResource(int i) {
        return new ImageRequest(this, resolveGlide().a(Integer.valueOf(i)));
    }

    public final ImageRequest loadUrl(String s) {
        // A null url gives a request that only shows the placeholder or error image.
        return s != null ? new ImageRequest(this, resolveGlide().a(s)) : new PlaceholderImageRequest(this);
    }

    public final void display(ImageView view) {
        j.b(view, "view");
        resolveGlide().a(view);
    }

    public final p getRequestManager() {
        p glide = resolveGlide();
        j.a(glide, "glide");
        return glide;
    }

    public final void clearImage(ImageView image) {
        j.b(image, "view");
        // Clears any pending load before the drawable and bitmap are cleared.
        display(image);
        image.setImageBitmap(null);
        image.setImageDrawable(null);
    }
}
