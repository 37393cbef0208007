/*
 * Glide RequestManager subclass that makes its builders ImageTypeRequest by overriding as. It also
 * narrows load, asBitmap and asDrawable to that type. Those casts hold only while the parent
 * creates the builders through as.
 */
package com.garnoren.app.library.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {


    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageTypeRequest <ResourceType> as(Class<ResourceType> resourceClass) {
        // Builds each typed request with this manager's glide and context and the requested
        // resource class.
        return new ImageTypeRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public ImageTypeRequest <Drawable> load(Integer resourceId) {
        return (ImageTypeRequest)super.load(resourceId);
    }

    @Override
    public ImageTypeRequest <Drawable> load(String string) {
        return (ImageTypeRequest)super.load(string);
    }

    // 默认选项统一包装成 ImageOptions
    @Override
    protected void setRequestOptions(RequestOptions options) {
        // new ImageOptions().apply copies the settings, so a RequestOptions carrying a placeholder
        // keeps that placeholder. An ImageOptions is kept as the same object.
        if (!(options instanceof ImageOptions)) {
            options = new ImageOptions().apply(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public ImageTypeRequest<Bitmap> asBitmap() {
        return (ImageTypeRequest)super.asBitmap();
    }

    @Override
    public ImageTypeRequest<Drawable> asDrawable() {
        return (ImageTypeRequest)super.asDrawable();
    }
}
