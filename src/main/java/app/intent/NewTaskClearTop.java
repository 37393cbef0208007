/*
 * A stateless Intent block used through one shared INSTANCE by Routes.transferPage. It adds both
 * FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK to the Intent it receives.
 */
package app.intent;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NewTaskClearTop extends Lambda
  implements Function1
{
  public static final NewTaskClearTop INSTANCE = new NewTaskClearTop();

  NewTaskClearTop()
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
    // addFlags ORs bits into the existing set, so the two calls may run in either order and flags
    // already present stay set.
    paramIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    paramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
