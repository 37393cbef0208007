/*
 * An Intent block that puts the captured MonitorVideoBean under the "video" extra.
 * Routes.addMonitorVideo creates one per call, and only when the video is non-null.
 */
package app.intent;

import android.content.Intent;

import app.bean.MonitorVideoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PutVideoExtra extends Lambda
  implements Function1
{
  /**
   * The bean is captured at construction and written on each invoke. One instance applied to two
   * Intents gives both the same bean.
   */
  final MonitorVideoBean video;

  PutVideoExtra(MonitorVideoBean paramMonitorVideoBean)
  {
    super(1);
    this.video = paramMonitorVideoBean;
  }

  @Override
  public Object invoke(Object paramObject)
  {
    apply((Intent)paramObject);
    return Unit.INSTANCE;
  }

  public final void apply(Intent paramIntent)
  {
    Intrinsics.checkParameterIsNotNull(paramIntent, "receiver$0");
    paramIntent.putExtra("video", video);
  }
}
