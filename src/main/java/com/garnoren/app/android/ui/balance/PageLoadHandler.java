/*
 * Stateless callback for the balance-details request that maps its outcome onto the presenter's
 * detail states. It receives a weak presenter reference, a success flag and the raw result. It
 * ends in exactly one of refreshBalance, showEmpty or showError, or does nothing when the
 * presenter has already been collected.
 */
package com.garnoren.app.android.ui.balance;

import app.bean.ListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class PageLoadHandler extends Lambda implements Function3 {
    /**
     * One shared instance, created in the static block; the class has no fields, so every request
     * can reuse it.
     */
    public static final PageLoadHandler instance;

    PageLoadHandler() {
        super(3);
    }

    @Override
    public Object invoke(Object ref, Object success, Object result) {
        handleResult((WeakReference) ref, ((Boolean) success).booleanValue(), result);
        return Unit.INSTANCE;
    }

    public final void handleResult(WeakReference<BalancePresenter> ref, boolean success, Object result) {
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        if (success) {
            // A result that is not a ListBean, including null, counts as failure and falls through
            // to showError.
            ListBean listBean = (ListBean) (!(result instanceof ListBean) ? null : result);
            if (listBean != null) {
                BalancePresenter presenter;
                boolean showMore;
                // More than 20 entries: the "more" button is shown
                if (listBean.getTotalCount() > 20) {
                    presenter = ref.get();
                    if (presenter == null) {
                        return;
                    }
                    showMore = true;
                } else {
                    // Worked cases: a total of 25 shows the list with the more button; 20 or 1
                    // shows it without the button; 0 shows the empty state instead.
                    if (listBean.getTotalCount() == 0L) {
                        BalancePresenter emptyTarget = ref.get();
                        if (emptyTarget != null) {
                            emptyTarget.showEmpty();
                        }
                        return;
                    }
                    presenter = ref.get();
                    if (presenter == null) {
                        return;
                    }
                    showMore = false;
                }
                presenter.refreshBalance(showMore);
                return;
            }
        }

        // Reached when success is false or the result is not a ListBean.
        BalancePresenter presenter = ref.get();
        if (presenter != null) {
            presenter.showError();
        }

    }

    static {
        PageLoadHandler handler = new PageLoadHandler();
        instance = handler;
    }
}
