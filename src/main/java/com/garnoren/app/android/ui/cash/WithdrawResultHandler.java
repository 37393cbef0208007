/*
 * Callback for the withdrawal request's result, called with a weak presenter reference, a success
 * flag and the result object. It holds no state, so it is shared as one instance built in the
 * static block.
 */
package com.garnoren.app.android.ui.cash;

import app.config.AppCore;

import com.garnoren.app.android.environment.integration.DispatcherModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class WithdrawResultHandler extends Lambda
    implements Function3{
    public static final WithdrawResultHandler instance;

    @Override
    public Object invoke(Object ref, Object success, Object result)
    {
        this.handleResult((WeakReference)ref, ((Boolean)success).booleanValue(), result);
        return Unit.INSTANCE;
    }

    public final void handleResult(WeakReference<CashPresenter> ref, boolean success, java.lang.Object result)
    {
        if (success) {
            // Broadcast on the "cash" channel so registered listeners reload the balance
            AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("cash", null);
            // The presenter may have been collected, in which case nothing is shown, though the
            // broadcast above has already gone out.
            CashPresenter presenter = ref.get();
            if (presenter != null) {
                presenter.onWithdrawSuccess();
            }
        } else {
            CashPresenter presenter = ref.get();
            if (presenter != null) {
                // Only a String result is used as the message; anything else becomes null, which
                // onWithdrawFailed replaces with its default text.
                presenter.onWithdrawFailed((String) (!(result instanceof String) ? null : result));
            }
        }
    }

    WithdrawResultHandler()
    {
        super(3);
    }

    static
    {
        WithdrawResultHandler handler = new WithdrawResultHandler();
        instance = handler;
    }
}
