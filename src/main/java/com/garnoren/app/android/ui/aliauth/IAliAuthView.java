/*
 * Contract that the auth page's script bridge and presenter use to drive the screen.
 */
package com.garnoren.app.android.ui.aliauth;

import app.library.ui.ActivityView;

public interface IAliAuthView extends ActivityView {

  void authFailure(String str);

  void authSuccess(String str);

  void loadUrl(String url);

  void goBack();
}
