/*
 * View contract the presenter uses to show its quota tips dialog on top of the base activity view.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import app.bean.CheckDataBean;
import app.library.ui.ActivityView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface IMonitorTiktokVideoView extends ActivityView {
    void showTipsDialog(int dialogType, String title, String tips, CheckDataBean checkDataBean, String actionLabel, String cancelLabel, Function0<Unit> cancelCallback, Function0<Unit> callback);
}
