/*
 * RequestBuilder subclass that keeps chained calls typed as ImageTypeRequest. apply, load(Object)
 * and load(String) call the parent and return this, while load(Integer) and clone cast the
 * parent's result. The constructor is package-private, so only code in this package, such as
 * ImageRequestManager.as, creates instances.
 */
package com.garnoren.app.library.core.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

public class ImageTypeRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    ImageTypeRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageTypeRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        super.apply(options);
        return this;
    }

    @Override
    public ImageTypeRequest<TranscodeType> load(Integer resourceId) {
        return (ImageTypeRequest)super.load(resourceId);
    }

    @Override
    public ImageTypeRequest<TranscodeType> load(Object o) {
        super.load(o);
        return this;
    }

    @Override
    public ImageTypeRequest<TranscodeType> load(String s) {
        super.load(s);
        return this;
    }

    @Override
    public ImageTypeRequest<TranscodeType> clone() {
        return (ImageTypeRequest)super.clone();
    }
}
