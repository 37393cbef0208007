package com.garnoren.app.library.core.image;

import android.graphics.Bitmap;

import b.c.a.j;

import com.bumptech.glide.load.b.q;
import com.bumptech.glide.load.m;

/**
 * Overrides each option setter only to narrow the return type to ImageOptions, so chained calls
 * keep this type. Behaviour stays in the superclass. B returns this after the call; the others
 * cast the result of the parent call, which must be this object or an ImageOptions copy for the
 * cast to work.
 */
public final class ImageOptions extends b.c.a.f.e_2 implements Cloneable {
    @Override
    public final ImageOptions B() {
        super.B();
        return this;
    }

    @Override
    public final ImageOptions C() {
        return (ImageOptions) super.C();
    }

    @Override
    public final ImageOptions D() {
        return (ImageOptions) super.D();
    }

    @Override
    public final ImageOptions E() {
        return (ImageOptions) super.E();
    }

    @Override
    public final ImageOptions a() {
        return (ImageOptions) super.a();
    }

    @Override
    public final ImageOptions a(float value) {
        return (ImageOptions) super.a(value);
    }

    @Override
    public final ImageOptions a(int value) {
        return (ImageOptions) super.a(value);
    }

    @Override
    public final ImageOptions a(int first, int second) {
        return (ImageOptions) super.a(first, second);
    }

    @Override
    public final ImageOptions a(b.c.a.f.e_2 options) {
        return (ImageOptions) super.a(options);
    }

    @Override
    public final ImageOptions a(j value) {
        return (ImageOptions) super.a(value);
    }

    @Override
    public final ImageOptions a(q value) {
        return (ImageOptions) super.a(value);
    }

    @Override
    public final ImageOptions a(com.bumptech.glide.load.d.a.j value) {
        return (ImageOptions) super.a(value);
    }

    @Override
    public final ImageOptions a(com.bumptech.glide.load.g value) {
        return (ImageOptions) super.a(value);
    }

    @Override
    public final <T> ImageOptions a(com.bumptech.glide.load.i<T> option, T value) {
        return (ImageOptions) super.a(option, value);
    }

    @Override
    public final ImageOptions a(m<Bitmap> transformation) {
        return (ImageOptions) super.a(transformation);
    }

    @Override
    public final ImageOptions a(Class<?> resourceClass) {
        return (ImageOptions) super.a(resourceClass);
    }

    @Override
    public final ImageOptions a(boolean value) {
        return (ImageOptions) super.a(value);
    }

    @Override
    public final ImageOptions b(int value) {
        return (ImageOptions) super.b(value);
    }

    @Override
    public final ImageOptions b(boolean value) {
        return (ImageOptions) super.b(value);
    }

    @Override
    public final ImageOptions clone() {
        // The cast holds because clone keeps the runtime class.
        return (ImageOptions) super.clone();
    }
}
