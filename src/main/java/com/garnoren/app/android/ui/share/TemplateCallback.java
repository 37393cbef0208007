package com.garnoren.app.android.ui.share;

import app.bean.SharePicBean;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the template request: the list of share pictures goes to the presenter; a failure shows
 * the server's message.
 */
final class TemplateCallback extends Lambda implements Function3 {
    public static final TemplateCallback INSTANCE = new TemplateCallback();

    TemplateCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object ref, Object success, Object result) {
        onResult((WeakReference) ref, ((Boolean) success).booleanValue(), result);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public final void onResult(WeakReference<SharePresenter> ref, boolean success, Object result) {
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        SharePresenter presenter = ref.get();
        if (presenter == null) {
            return;
        }
        if (success && result instanceof List) {
            presenter.showPictures((List<SharePicBean>) result);
        } else {
            presenter.showError(!(result instanceof String) ? null : (String) result);
        }
    }
}
