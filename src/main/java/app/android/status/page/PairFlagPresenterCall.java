/*
 * A three-argument callback that forwards a delivered flag and content to onRefreshResult of a
 * weakly referenced PagingPresenter, preceded by the two ints captured at construction in their
 * stored order.
 */
package app.android.status.page;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairFlagPresenterCall extends Lambda<Unit> implements Function3<WeakReference<PagingPresenter>, Boolean, Object, Unit> {

    final int firstArg;
    final int secondArg;

    PairFlagPresenterCall(int firstArg, int secondArg) {
        super(3);
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * If the reference has been cleared, the result is dropped; ref itself must be non-null or the
     * intrinsic check fails.
     */
    public final void invokePresenter(WeakReference<PagingPresenter> ref, boolean flag, Object content) {
        Intrinsics.checkParameterIsNotNull(ref, "presenterRef");
        final PagingPresenter presenter = ref.get();
        if (presenter != null) {
            presenter.onRefreshResult(this.firstArg, this.secondArg, flag, content);
        }

    }

    @Override
    public Unit invoke(WeakReference<PagingPresenter> ref, Boolean flag, Object content) {
        this.invokePresenter(ref, flag.booleanValue(), content);
        return Unit.INSTANCE;
    }
}
