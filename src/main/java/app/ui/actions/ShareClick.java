/*
 * A click handler that opens a video's detail route. It takes the awemeId from the holder's data,
 * cast to VideoData, builds Routes.videoDetail with it and passes the builder to the holder's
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

final class ShareClick extends Lambda<Unit> implements Function1<View, Unit> {
  final VideoHolder controller;

  ShareClick(VideoHolder paramVideoHolder)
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
    // Data of any other type than VideoData throws ClassCastException at the cast.
    controller.dispatchEvent(Routes.INSTANCE.videoDetail(((VideoData)controller.getData()).getAwemeId()));
  }
}
