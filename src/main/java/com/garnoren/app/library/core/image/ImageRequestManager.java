package com.garnoren.app.library.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.c.a.c.o;
import b.c.a.p;

public class ImageRequestManager extends p {


    public ImageRequestManager(b.c.a.e_2 glide, b.c.a.c.i lifecycle, o treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageTypeRequest <ResourceType> a(Class<ResourceType> resourceClass) {
        // All requests are created as ImageTypeRequest, which is what makes the casts in this
        // class valid.
        return new ImageTypeRequest<>(d, this, resourceClass, e);
    }

    @Override
    public ImageTypeRequest <Drawable> a(Integer resourceId) {
        return (ImageTypeRequest)super.a(resourceId);
    }

    @Override
    public ImageTypeRequest <Drawable> a(String string) {
        return (ImageTypeRequest)super.a(string);
    }

    // 默认选项统一包装成 ImageOptions
    @Override
    protected void a(b.c.a.f.e_2 options) {
        // Options that are not ImageOptions are copied into a new ImageOptions, so the cast in
        // ImageOptions overrides holds for default options.
        if (!(options instanceof ImageOptions)) {
            options = new ImageOptions().a(options);
        }
        super.a(options);
    }

    @Override
    public ImageTypeRequest<Bitmap> c() {
        return (ImageTypeRequest)super.c();
    }

    @Override
    public ImageTypeRequest<Drawable> d() {
        return (ImageTypeRequest)super.d();
    }
}
