/*
 * Receives the outcome of the account quota request and passes it to the presenter through a weak
 * reference. A successful count bean goes to handleCheckData, and any other result becomes an
 * error message. If the presenter has already been garbage-collected, the result is dropped
 * silently.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import com.garnoren.app.android.ui.monitortiktokaccount.bean.CheckTiktokAccountCountBean;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QueryResultHandler extends Lambda implements Function3 {
    /**
     * Holds no state, so one shared instance serves as the callback for every request.
     */
    public static final QueryResultHandler instance = new QueryResultHandler();

    QueryResultHandler() {
        super(3);
    }

    @Override
    public Object invoke(Object ref, Object success, Object data) {
        // The first argument must be a WeakReference and the second a Boolean, or the casts throw.
        this.handleResult((WeakReference) ref, ((Boolean) success).booleanValue(), data);
        return Unit.INSTANCE;
    }

    public final void handleResult(WeakReference<TiktokAccountPresenter> ref, boolean success, Object data) {
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // Only a successful CheckTiktokAccountCountBean result reaches the check logic; everything else
        // is treated as failure.
        if (success && data instanceof CheckTiktokAccountCountBean) {
            TiktokAccountPresenter presenter = (TiktokAccountPresenter) ref.get();
            if (presenter != null) {
                presenter.handleCheckData((CheckTiktokAccountCountBean) data);
            }
        } else {
            // Failure data is kept as the message only when it is a String; for example, an
            // exception object becomes null here.
            if (!(data instanceof String)) {
                data = null;
            }

            String msg = (String) data;
            TiktokAccountPresenter presenter = (TiktokAccountPresenter) ref.get();
            if (presenter != null) {
                if (msg == null) {
                    // A null message, from non-String data or a null payload, is replaced by this
                    // fixed fallback text so that showError always receives a non-null message.
                    msg = "查询剩余次数失败";
                }

                presenter.showError(msg);
            }
        }

    }
}
