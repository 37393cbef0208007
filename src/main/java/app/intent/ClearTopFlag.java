/*
 * A stateless Intent block that only adds FLAG_ACTIVITY_CLEAR_TOP. Routes.inviteCode passes its
 * shared INSTANCE to configure. invoke casts its argument to Intent before adding the flag.
 */
package app.intent;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearTopFlag extends Lambda
  implements Function1
{
  public static final ClearTopFlag INSTANCE = new ClearTopFlag();

  ClearTopFlag()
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
