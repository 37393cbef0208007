package com.garnoren.app.library.core.image;

import b.c.a.p;

import app.config.AppCore;

import d.f.b.k;

final class GlideManagerProvider extends k<p> implements d.f.a.a_2<p> {

    public static final GlideManagerProvider INSTANCE = new GlideManagerProvider();

    GlideManagerProvider() {
        super(0);
    }
    @Override
    public final p b() {
        // Resolves the Glide request manager for the application context, independent of any
        // screen's lifecycle.
        return b.c.a.e_2.b(AppCore.INSTANCE.getApplication());
    }
}
