/*
 * A one-argument lambda over an Intent. When invoked, it stores the captured Serializable under
 * the "douPlusDataBean" extra and adds FLAG_ACTIVITY_CLEAR_TOP. Routes.mainPage builds one per
 * call and hands it to configure.
 */
package app.intent;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

final class BeanExtraClearTop extends Lambda
  implements Function1
{
  final Serializable bean;

  BeanExtraClearTop(Serializable paramSerializable)
  {
    // The 1 is the lambda's arity, matching Function1.
    super(1);
    this.bean = paramSerializable;
  }

  @Override
  public Object invoke(Object paramObject)
  {
    // An argument that is not an Intent throws ClassCastException here. Unit is returned to
    // satisfy Function1.
    apply((Intent)paramObject);
    return Unit.INSTANCE;
  }

  public final void apply(Intent paramIntent)
  {
    Intrinsics.checkParameterIsNotNull(paramIntent, "receiver$0");
    paramIntent.putExtra("douPlusDataBean", bean);
    paramIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }
}
