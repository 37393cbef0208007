/*
 * View contract the presenter talks to; besides the activity view, it adds a tips dialog with a
 * title, text, two button labels and their callbacks.
 */
package com.garnoren.app.android.ui.aliuser;

import app.bean.CheckDataBean;
import app.library.ui.ActivityView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface IAliUserView extends ActivityView {
   void showTipsDialog(int dialogType, String title, String tips, CheckDataBean checkDataBean, String actionLabel, String cancelLabel, Function0<Unit> cancelCallback, Function0<Unit> callback);
}
