/*
 * Copies the uid from the first result of a process group into a UserByUidProcess, using the same
 * steps as ApplyBeanTitle.
 */
package com.garnoren.app.android.ui.addmonitor;

import app.bean.MonitorVideoBean;
import app.process.payment.UserByUidProcess;
import app.library.process.ProcessItem;
import app.library.process.ProcessorBase;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ApplyBeanTitleCopy extends Lambda implements Function2 {
    public static final ApplyBeanTitleCopy factory = new ApplyBeanTitleCopy();

    ApplyBeanTitleCopy() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((ProcessItem) o, (ProcessorBase) o1);
        return Unit.INSTANCE;
    }

    // Passes the uid of the first item's result on to this process.
    public final void invoke(ProcessItem self, ProcessorBase group) {
        // This cast requires the hook to be attached to a UserByUidProcess; any other process type
        // throws ClassCastException.
        UserByUidProcess process = (UserByUidProcess) self;
        Pair<Boolean, Object> result = group.getResult(0);
        MonitorVideoBean bean = null;
        if (result != null) {
            Object second = result.getSecond();
            bean = (MonitorVideoBean) (!(second instanceof MonitorVideoBean) ? null : second);
        }
        String uid;
        // A null result, a result that is not a MonitorVideoBean, or a null uid all fall back to
        // an empty uid.
        if (bean == null || (uid = bean.getUid()) == null) {
            uid = "";
        }
        process.setUid(uid);
    }
}
