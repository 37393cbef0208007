/*
 * Contract a view offers its presenter: a Context, message display and loading indicator control.
 */
package app.library.ui;

import android.content.Context;

public interface ActivityView extends MvpView {

    /**
     * 获取view对应的上下文
     */
    Context getContext();

    //显示消息
    void showMessage(String msg);

    //显示异步进度条
    void showLoading();

    //隐藏异步进度条
    void hideLoading();
}
