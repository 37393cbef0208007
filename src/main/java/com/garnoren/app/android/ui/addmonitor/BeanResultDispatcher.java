/*
 * Result handler for the video parse request sent under id 1; it forwards only a successful
 * ParseTiktokVideoBean to applyBean.
 */
package com.garnoren.app.android.ui.addmonitor;

import app.bean.ParseTiktokVideoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

final class BeanResultDispatcher extends Lambda implements Function3 {
    public static final BeanResultDispatcher factory = new BeanResultDispatcher();

    BeanResultDispatcher() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((WeakReference) o, ((Boolean) o1).booleanValue(), o2);
        return Unit.INSTANCE;
    }

    public final void invoke(WeakReference<AddMonitorPresenter> ref, boolean session, Object result) {
        // The weak reference may already be cleared once the screen is gone, so the presenter is
        // checked before use; failures and other result types are dropped without any message.
        if (session && result instanceof ParseTiktokVideoBean) {
            AddMonitorPresenter presenter = ref.get();
            if (presenter != null) {
                presenter.applyBean((ParseTiktokVideoBean) result);
            }
        }
    }
}
