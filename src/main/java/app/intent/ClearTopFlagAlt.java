/*
 * A stateless Intent block with the same effect as ClearTopFlag: it only adds
 * FLAG_ACTIVITY_CLEAR_TOP. Routes.loginPage passes its shared INSTANCE to configure, and invoke
 * casts the argument to Intent first.
 */
package app.intent;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearTopFlagAlt extends Lambda
  implements Function1
{
  public static final ClearTopFlagAlt INSTANCE = new ClearTopFlagAlt();

  ClearTopFlagAlt()
  {
    super(1);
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
    paramIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }
}
