/*
 * Screen contract the share presenter drives: template pages, a single picture, loading, empty and
 * failure states; page holders call onShare with their position.
 */
package com.garnoren.app.android.ui.share;

import android.graphics.Bitmap;

import app.bean.SharePicBean;
import app.library.ui.ActivityView;

import java.util.List;

public interface ShareView extends ActivityView {

    public void onShare(int i);

    public void showPictures(List<SharePicBean> list);

    public void showPicture(int position, Bitmap bitmap);

    void clearPictures();

    void showLoading(int position);

    void hideLoading();

    void showEmpty();

    void showGenerateFailed(int position);
}
