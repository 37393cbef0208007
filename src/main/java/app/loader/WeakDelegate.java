/*
 * A StatusPageHost that forwards view creation and commands to a ListPresenter held only through a
 * weak reference, so this host does not keep the presenter alive. Once the presenter has been
 * collected, createView returns null and update returns false, which lets callers tell a forwarded
 * call from a dropped one.
 */
package app.loader;

import app.android.status.page.ListPresenter;
import app.android.status.page.StatusPageDefaults;
import app.android.status.page.StatusPageHost;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通过弱引用将命令转发给代理
 */
public final class WeakDelegate extends StatusPageHost {

    private final WeakReference<ListPresenter> delegateRef;

    public WeakDelegate(ListPresenter delegate) {
        super();
        // A null delegate throws here, so the reference never starts out empty.
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.delegateRef = new WeakReference<>(delegate);
    }

    @Override
    public Object createView(int type, int what, Object rawData, Object data, boolean animate, Object listener) {
        Intrinsics.checkParameterIsNotNull(rawData, "rawData");
        // The reference is read once into a local, so the presenter cannot be collected between
        // the null check and the call.
        ListPresenter weakObj = delegateRef.get();
        if (weakObj != null) {
            //delegate
            Object instance = weakObj.createView(type, what, rawData, data, animate, listener);
            // A null result from the presenter is replaced by the shared
            // StatusPageDefaults.instance, so null comes back only when the presenter is gone.
            if (instance == null)
                instance = StatusPageDefaults.instance;
            return instance;
        }
        return null;
    }

    @Override
    public boolean update(Object... tag) {
        Intrinsics.checkParameterIsNotNull(tag, "params");
        ListPresenter weakObj = delegateRef.get();
        if (weakObj != null) {
            //delegate
            weakObj.dispatchCommand(Arrays.copyOf(tag, tag.length));
            return true;
        }
        return false;
    }
}
