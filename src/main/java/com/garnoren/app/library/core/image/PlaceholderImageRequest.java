/*
 * ImageRequest for a missing URL. It starts with no builder, and error and placeholder only record
 * resource ids instead of touching options. load turns those ids into a Glide request and then
 * defers to ImageRequest.load, so the module's enabled check still applies.
 */
package com.garnoren.app.library.core.image;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * 没有地址时加载占位图或错误图
 */

public final class PlaceholderImageRequest extends ImageRequest {

    private Integer errorId;
    private Integer placeholderId;

    public PlaceholderImageRequest(ImageModule imageModule) {
        super(imageModule, null);
        Intrinsics.checkParameterIsNotNull(imageModule, "imageModule");
    }

    @Override
    public ImageRequest error(int er) {
        errorId = er;
        return this;
    }

    @Override
    public ImageRequest placeholder(int el) {
        placeholderId = el;
        return this;
    }

    @Override
    @SuppressLint("CheckResult")
    public  void load(ImageView image) {
        Intrinsics.checkParameterIsNotNull(image, "view");
        if (errorId == null && placeholderId == null) return;
        // getOptions also stores the new options, so the parent load applies the error id set
        // below.
        RequestOptions options = getOptions();
        if (placeholderId != null) {
             setRequest(getModule().getRequestManager().load(placeholderId));
        }
        // When a placeholder request already exists, the error id becomes that request's error
        // drawable. When the error id is set alone, the error resource itself is loaded.
        if (errorId != null) {
            if (getRequest() == null) {
                setRequest(getModule().getRequestManager().load(errorId));
            } else {
                Intrinsics.checkExpressionValueIsNotNull( options.error((int) errorId), "option.error(error)");
            }
        }
         super.load(image);
    }
}
