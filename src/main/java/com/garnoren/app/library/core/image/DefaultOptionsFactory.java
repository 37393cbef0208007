/*
 * Run by ImageRequest.getOptions while the request has no options. It makes an empty
 * RequestOptions, stores it on the request through setOptions and returns it, so later calls reuse
 * that object.
 */
package com.garnoren.app.library.core.image;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultOptionsFactory extends Lambda<RequestOptions> implements Function0<RequestOptions> {

    final ImageRequest request;

    DefaultOptionsFactory(ImageRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public final RequestOptions invoke() {

        RequestOptions options = new RequestOptions();
        ImageRequest.setOptions(request, options);
        return options;
    }
}
