/*
 * Singleton zero-argument function that returns Glide's RequestManager for the application held by
 * AppCore. ImageModule wraps it in a synchronized lazy, so each module creates its manager once
 * and reuses it.
 */
package com.garnoren.app.library.core.image;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.config.AppCore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GlideManagerProvider extends Lambda<RequestManager> implements Function0<RequestManager> {

    public static final GlideManagerProvider INSTANCE = new GlideManagerProvider();

    GlideManagerProvider() {
        super(0);
    }
    @Override
    public final RequestManager invoke() {
        return Glide.with(AppCore.INSTANCE.getApplication());
    }
}
