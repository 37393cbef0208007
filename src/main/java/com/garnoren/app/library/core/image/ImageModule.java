/*
 * Entry point for image loading built on Glide. Its RequestManager is created lazily on first use
 * and shared by the requests it builds. loadResource and loadUrl return ImageRequest objects that
 * later load into an ImageView. A null URL gets a PlaceholderImageRequest that can only show
 * placeholder or error resources.
 */
package com.garnoren.app.library.core.image;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

import app.config.ConfigBuilder;
import app.library.ui.Feature;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ImageModule extends Feature {
    static final KProperty[] delegatedProperties;


    static {
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageModule.class), "glide", "getGlide()Lcom/bumptech/glide/RequestManager;"))};
    }

    private final Lazy glideLazy;

    public ImageModule(ConfigBuilder configBuilder) {
        super(configBuilder);
        Intrinsics.checkParameterIsNotNull(configBuilder, "builder");
        // Synchronized lazy: the first resolveGlide call from any thread creates the
        // RequestManager, and every later call gets that same object.
        glideLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, GlideManagerProvider.INSTANCE);

    }

    private RequestManager resolveGlide() {
        Lazy lazy = glideLazy;
        KProperty property = delegatedProperties[0];
        return (RequestManager) lazy.getValue();
    }

    public final ImageRequest loadResource(int i) {
        return new ImageRequest(this, resolveGlide().load(Integer.valueOf(i)));
    }

    public final ImageRequest loadUrl(String s) {
        return s != null ? new ImageRequest(this, resolveGlide().load(s)) : new PlaceholderImageRequest(this);
    }

    /**
     * Only clears the view through Glide, cancelling its pending load. clearImage builds on this
     * step.
     */
    public final void display(ImageView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        resolveGlide().clear(view);
    }

    public final RequestManager getRequestManager() {
        RequestManager glide = resolveGlide();
        Intrinsics.checkExpressionValueIsNotNull(glide, "glide");
        return glide;
    }

    public final void clearImage(ImageView image) {
        Intrinsics.checkParameterIsNotNull(image, "view");
        display(image);
        // Once Glide has released the view, both setters are cleared so that no bitmap or drawable
        // stays shown.
        image.setImageBitmap(null);
        image.setImageDrawable(null);
    }
}
