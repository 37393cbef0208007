/*
 * A three-argument callback that carries three ints and a boolean captured when the request was
 * queued. On delivery it passes them, followed by the delivered flag and value, to
 * dispatchItemResult on a weakly held PagingPresenter.
 */
package app.android.status.page;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RangeFlagAltPresenterCall extends Lambda<Unit> implements Function3<WeakReference<PagingPresenter>, Boolean, Object, Unit> {

    final int firstArg;
    final int secondArg;
    final int thirdArg;
    final boolean flag;

    RangeFlagAltPresenterCall(int firstArg, int secondArg, int thirdArg, boolean flag) {
        super(3);
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }

    /**
     * The captured flag field and the flag parameter are two different values: the field goes
     * fourth and the parameter fifth in dispatchItemResult.
     */
    public final void invokePresenter(WeakReference<PagingPresenter> ref, boolean flag, Object value) {
        Intrinsics.checkParameterIsNotNull(ref, "presenterRef");
        final PagingPresenter presenter = ref.get();
        if (presenter != null) {
            presenter.dispatchItemResult(this.firstArg, this.secondArg, this.thirdArg, this.flag, flag, value);
        }

    }

    @Override
    public Unit invoke(WeakReference<PagingPresenter> ref, Boolean flag, Object value) {
        this.invokePresenter(ref, flag.booleanValue(), value);
        return Unit.INSTANCE;
    }
}
