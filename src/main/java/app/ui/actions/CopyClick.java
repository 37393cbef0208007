/*
 * A click handler that routes from a video item to its anchor detail. It reads the holder's data
 * as VideoData, builds Routes.anchorDetail from the uid and hands that builder to the holder's
 * dispatchEvent.
 */
package app.ui.actions;

import android.view.View;

import app.bean.VideoData;
import app.intent.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CopyClick extends Lambda<Unit> implements Function1<View, Unit> {
  final VideoHolder controller;

  CopyClick(VideoHolder paramVideoHolder)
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
    // The cast throws ClassCastException if the holder's data is not a VideoData.
    controller.dispatchEvent(Routes.INSTANCE.anchorDetail(((VideoData)controller.getData()).getUid()));
  }
}
