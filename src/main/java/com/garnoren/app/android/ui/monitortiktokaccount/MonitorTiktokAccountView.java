/*
 * Contract the account presenter needs from its screen: the base activity view plus a tip dialog
 * with labels and callbacks.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import app.bean.CheckDataBean;
import app.library.ui.ActivityView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MonitorTiktokAccountView extends ActivityView {
    /**
     * In the shown implementation, tips, checkDataBean and cancelCallback may be null; the other
     * object arguments are null-checked.
     */
    void showTipsDialog(int dialogType, String title, String tips, CheckDataBean checkDataBean, String actionLabel,
            String cancelLabel, Function0<Unit> cancelCallback, Function0<Unit> callback);
}
