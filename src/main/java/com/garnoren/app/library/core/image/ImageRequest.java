package com.garnoren.app.library.core.image;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import b.c.a.m;

import d.f.b.j;

@SuppressLint("CheckResult")
public class ImageRequest {

    private final ImageModule module;

    private m<?> request;

    private b.c.a.f.e_2 options;

    public ImageRequest(ImageModule imageModule, m<?> request) {
        super();
        j.b(imageModule, "imageModule");
        module = imageModule;
        this.request = request;
    }


    public ImageRequest error(int el) {
        // Sets the error resource on the shared options.
        getOptions().a(el);
        return this;
    }

    protected final ImageModule getModule() {
        return module;
    }

    public void  load(ImageView image) {
        j.b(image, "view");
        // When the module is disabled, nothing is loaded.
        if (!module.isEnabled()) {
            return;
        }
        // Options are applied only once they have been created, so a request without option calls
        // keeps its own defaults.
        if (options != null) {
            m<?> request = this.request;
            if (request != null) {
                request.a(getOptions());
            }
        }
        m<?> request = this.request;
        if (request != null) {
            request.a(image);
        }
    }

    protected final void setRequest(m<?> request) {
        this.request = request;
    }

    public final b.c.a.f.e_2 getOptions() {
        // Creates and stores options the first time; later calls return that instance, so chained
        // setters build up on it.
        return options == null ? new DefaultOptionsFactory(this).b() : options;
    }

    public ImageRequest placeholder(int er) {
        getOptions().b(er);
        return this;
    }

    public static final void setOptions(ImageRequest imageRequest, b.c.a.f.e_2 options) {
        imageRequest.options = options;
    }

    protected final m<?> getRequest() {
        return request;
    }
}
