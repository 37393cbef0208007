/*
 * Wraps one Glide RequestBuilder with options that are created lazily. error and placeholder go
 * through getOptions, whose first call creates and stores options through DefaultOptionsFactory.
 * load then applies any stored options and starts loading into the view, unless the owning module
 * is disabled. Subclasses can swap the builder through setRequest.
 */
package com.garnoren.app.library.core.image;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("CheckResult")
public class ImageRequest {

    private final ImageModule module;

    private RequestBuilder<?> request;

    private RequestOptions options;

    public ImageRequest(ImageModule imageModule, RequestBuilder<?> request) {
        super();
        Intrinsics.checkParameterIsNotNull(imageModule, "imageModule");
        module = imageModule;
        this.request = request;
    }


    public ImageRequest error(int el) {
        getOptions().error(el);
        return this;
    }

    protected final ImageModule getModule() {
        return module;
    }

    /**
     * Nothing happens while the module is disabled or when there is no builder. Options are
     * applied only once something has stored them, so a bare request loads with the builder's own
     * settings.
     */
    public void  load(ImageView image) {
        Intrinsics.checkParameterIsNotNull(image, "view");
        if (!module.isEnabled()) {
            return;
        }
        if (options != null) {
            RequestBuilder<?> request = this.request;
            if (request != null) {
                request.apply(getOptions());
            }
        }
        RequestBuilder<?> request = this.request;
        if (request != null) {
            request.into(image);
        }
    }

    protected final void setRequest(RequestBuilder<?> request) {
        this.request = request;
    }

    public final RequestOptions getOptions() {
        // Null options lead to a fresh RequestOptions that the factory also stores here, so a
        // second call returns the same object.
        return options == null ? new DefaultOptionsFactory(this).invoke() : options;
    }

    public ImageRequest placeholder(int er) {
        getOptions().placeholder(er);
        return this;
    }

    public static final void setOptions(ImageRequest imageRequest, RequestOptions options) {
        imageRequest.options = options;
    }

    protected final RequestBuilder<?> getRequest() {
        return request;
    }
}
