/*
 * A click handler that flips a subscription state. It reads the state through
 * VideoHolder.isSubscribed, negates it and passes the result, boxed as a Boolean, to the holder's
 * notifyWithData.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleClick extends Lambda<Unit> implements Function1<View, Unit> {
  final VideoHolder controller;

  ToggleClick(VideoHolder paramVideoHolder)
  {
    super(1);
    this.controller = paramVideoHolder;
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
    // For example, when isSubscribed returns true, notifyWithData receives Boolean.FALSE.
    controller.notifyWithData(Boolean.valueOf(!VideoHolder.isSubscribed(controller)));
  }
}
