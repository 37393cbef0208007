/*
 * The options type that ImageRequestManager.setRequestOptions guarantees: any other RequestOptions
 * passed there is copied into a new ImageOptions through apply. Every setter here is final and
 * returns ImageOptions, so code holding this type chains calls without casts. The class adds no
 * state of its own.
 */
package com.garnoren.app.library.core.image;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Overrides each option setter only to narrow the return type to ImageOptions, so chained calls
 * keep this type. Behaviour stays in the superclass. lock returns this after the call; the others
 * cast the result of the parent call, which must be this object or an ImageOptions copy for the
 * cast to work.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {
    @Override
    public final ImageOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public final ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    public final ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }

    @Override
    public final ImageOptions circleCrop() {
        return (ImageOptions) super.circleCrop();
    }

    @Override
    public final ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @Override
    public final ImageOptions sizeMultiplier(float value) {
        return (ImageOptions) super.sizeMultiplier(value);
    }

    @Override
    public final ImageOptions error(int value) {
        return (ImageOptions) super.error(value);
    }

    @Override
    public final ImageOptions override(int first, int second) {
        return (ImageOptions) super.override(first, second);
    }

    @Override
    public final ImageOptions apply(BaseRequestOptions<?> options) {
        return (ImageOptions) super.apply(options);
    }

    @Override
    public final ImageOptions priority(Priority value) {
        return (ImageOptions) super.priority(value);
    }

    @Override
    public final ImageOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (ImageOptions) super.diskCacheStrategy(value);
    }

    @Override
    public final ImageOptions downsample(DownsampleStrategy value) {
        return (ImageOptions) super.downsample(value);
    }

    @Override
    public final ImageOptions signature(Key value) {
        return (ImageOptions) super.signature(value);
    }

    @Override
    public final <T> ImageOptions set(Option<T> option, T value) {
        return (ImageOptions) super.set(option, value);
    }

    @Override
    public final ImageOptions transform(Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    public final ImageOptions decode(Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @Override
    public final ImageOptions skipMemoryCache(boolean value) {
        return (ImageOptions) super.skipMemoryCache(value);
    }

    @Override
    public final ImageOptions placeholder(int value) {
        return (ImageOptions) super.placeholder(value);
    }

    @Override
    public final ImageOptions onlyRetrieveFromCache(boolean value) {
        return (ImageOptions) super.onlyRetrieveFromCache(value);
    }

    @Override
    public final ImageOptions clone() {
        return (ImageOptions) super.clone();
    }
}
