/*
 * A three-argument callback that holds three ints and a boolean from queue time; when the result
 * arrives, it calls dispatchItemResult on the PagingPresenter behind the weak reference, if that
 * presenter still exists.
 */
package app.android.status.page;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RangeFlagPresenterCall extends Lambda<Unit> implements Function3<WeakReference<PagingPresenter>, Boolean, Object, Unit> {

    final int firstArg;
    final int secondArg;
    final int thirdArg;
    final boolean flag;

    RangeFlagPresenterCall(int firstArg, int secondArg, int thirdArg, boolean flag) {
        super(3);
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }

    /**
     * this.flag is the value captured at construction and flag is the one delivered with the
     * result; both are passed, with the captured one first.
     */
    public final void invokePresenter(WeakReference<PagingPresenter> ref, boolean flag, Object content) {
        Intrinsics.checkParameterIsNotNull(ref, "presenterRef");
        final PagingPresenter presenter = ref.get();
        if (presenter != null) {
            presenter.dispatchItemResult(this.firstArg, this.secondArg, thirdArg, this.flag, flag, content);
        }

    }

    @Override
    public Unit invoke(WeakReference<PagingPresenter> ref, Boolean flag, Object content) {
        this.invokePresenter(ref, flag.booleanValue(), content);
        return Unit.INSTANCE;
    }
}
