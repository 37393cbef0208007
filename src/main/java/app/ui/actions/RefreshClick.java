/*
 * A click handler bound to a VideoHolder. After the non-null check on the clicked view, it calls
 * the holder's getValue and ignores what it returns, so any effect comes from that call alone.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RefreshClick extends Lambda<Unit> implements Function1<View, Unit> {
  final VideoHolder controller;

  RefreshClick(VideoHolder paramVideoHolder)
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
    controller.getValue();
  }
}
