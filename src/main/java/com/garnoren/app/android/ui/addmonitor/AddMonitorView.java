package com.garnoren.app.android.ui.addmonitor;

import app.library.ui.ActivityView;

public interface AddMonitorView extends ActivityView {

  void setTitle(String str);

  void setStatus(String str);

  int getCount();

  String getName();

  String getUrl();

  boolean isEnabled();

  String getTime();

  String getLabel();

  String getSubtitle();

  String getDescription();

  String getFooter();
}
