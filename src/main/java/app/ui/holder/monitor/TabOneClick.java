package app.ui.holder.monitor;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for tab 1; every tap asks the header holder to notify listeners with the tab
 * index.
 */
final class TabOneClick extends Lambda<Unit> implements Function1<View, Unit> {
  final MonitorHeaderHolder controller;

  TabOneClick(MonitorHeaderHolder paramMonitorHeaderHolder)
  {
    super(1);
    this.controller = paramMonitorHeaderHolder;
  }

  @Override
  public Unit invoke(View paramObject)
  {
    onClick(paramObject);
    return Unit.INSTANCE;
  }

  public final void onClick(View paramView)
  {
    Intrinsics.checkParameterIsNotNull(paramView, "it");
    // The index rides as the only element of the data array, so receivers read element 0.
    controller.notifyWithData(new Object[] { Integer.valueOf(1) });
  }
}
