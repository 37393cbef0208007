/*
 * Shows one page of the share poster pager, with its state driven from outside. When attached, it
 * asks the screen's SharePresenter for the picture at its position. Answers then arrive through
 * onParams, which every page receives and filters by position. A tap on the picture goes to
 * ShareClickListener, and getShareView lets the page find its screen.
 */
package com.garnoren.app.android.ui.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.library.ui.BaseActivity;
import app.library.ui.BasePresenter2;
import app.library.ui.BaseView2;
import app.library.ui.MvpView;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;

/**
 * One page of the share pager: the poster generated for its position, a loading text while it is
 * drawn and a failure text when it could not be; a tap shares the poster.
 */
public final class ShareItemHolder extends BaseView2<BasePresenter2<MvpView>> {
    private ImageView pictureImg;
    private TextView stateTxt;

    public ShareItemHolder(Context context) {
        super(context);
    }

    /**
     * The screen the page belongs to, or null once the page no longer sits in one.
     */
    public static final ShareView getShareView(ShareItemHolder holder) {
        Context context = holder.getContext();
        return context instanceof ShareView ? (ShareView) context : null;
    }

    @Override
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.share_vh_page, parent, false);
    }

    @Override
    public BasePresenter2<MvpView> createPresenter() {
        return BasePresenter2.Companion.getEmpty();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViews() {
        // Views are looked up once here and reused by onParams, so initViews must run before any
        // params arrive.
        pictureImg = (ImageView) getRootView().findViewById(R.id.picImg);
        stateTxt = (TextView) getRootView().findViewById(R.id.msgTxt);
        ViewExtensionsKt.setOnViewClick(pictureImg, new ShareClickListener(this));
    }

    /**
     * The poster of a page is asked for once the adapter holds the page, so that a cached poster,
     * answered at once, reaches it.
     */
    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        Context context = getContext();
        if (context instanceof BaseActivity) {
            // Only a SharePresenter on the host activity is asked; with any other context or
            // presenter, no request is made here.
            Object presenter = ((BaseActivity) context).getPresenter();
            if (presenter instanceof SharePresenter) {
                ((SharePresenter) presenter).loadPicture(getPosition());
            }
        }
    }

    /**
     * Params dispatched by the screen: (position, Bitmap) shows the poster, (position, null) the
     * loading text, (position, Boolean.FALSE) the failure text; other positions are ignored.
     */
    @Override
    public void onParams(Object... params) {
        // Example: (2, bitmap) reaches only the page at position 2; ("2", bitmap) or a single
        // value is ignored.
        if (params.length < 2 || !(params[0] instanceof Integer) || (Integer) params[0] != getPosition()) {
            return;
        }
        Object state = params[1];
        if (state instanceof Bitmap) {
            pictureImg.setImageBitmap((Bitmap) state);
            ViewExtensionsKt.hide(stateTxt);
        } else {
            // Any non-null state that is not a Bitmap shows the failure text, not only
            // Boolean.FALSE; null shows the drawing text. In both cases the old picture is
            // cleared.
            pictureImg.setImageBitmap(null);
            stateTxt.setText(state == null ? R.string.share_drawing : R.string.share_failed);
            ViewExtensionsKt.show(stateTxt);
        }
    }
}
