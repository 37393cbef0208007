/*
 * Contract for the add-monitor screen: cookie, title, pid and loading text are pushed in, while
 * the monitor type and the video and rate fields are read back, mostly as strings.
 */
package com.garnoren.app.android.ui.addmonitor;

import app.library.ui.ActivityView;

public interface AddMonitorView extends ActivityView {

  void setCookie(String cookie);

  void setProductTitle(String title);

  void setPid(String pid);

  void showLoading(String txt);

  void goBack();

  int getMonitorType();

  boolean isVideoMonitor();

  String getFrequency();

  String getMultiplier();

  String getPlayCountPerHundred();

  String getVideoId();

  String getVideoUrl();

  String getProductTitle();

  String getPid();
}
