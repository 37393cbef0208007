package com.garnoren.app.library.core.image;

import android.content.Context;

import b.c.a.m;
import b.c.a.p;

/**
 * Narrows the return types of the parent request's chained methods to ImageTypeRequest so callers
 * keep this type. Methods that return this depend on the parent changing the request in place; the
 * others cast what the parent returns.
 */
public class ImageTypeRequest<TranscodeType> extends m<TranscodeType> implements Cloneable {

    ImageTypeRequest(b.c.a.e_2 glide, p requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageTypeRequest<TranscodeType> a(b.c.a.f.e_2 options) {
        super.a(options);
        return this;
    }

    @Override
    public ImageTypeRequest<TranscodeType> a(Integer resourceId) {
        return (ImageTypeRequest)super.a(resourceId);
    }

    @Override
    public ImageTypeRequest<TranscodeType> a(Object o) {
        super.a(o);
        return this;
    }

    @Override
    public ImageTypeRequest<TranscodeType> a(String s) {
        super.a(s);
        return this;
    }

    @Override
    public ImageTypeRequest<TranscodeType> clone() {
        return (ImageTypeRequest)super.clone();
    }
}
