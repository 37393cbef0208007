/*
 * A callback that resolves a WeakReference to a PagingPresenter and, while the presenter is still
 * alive, calls onRefreshResult with the two stored ints first and the delivered flag and content
 * after them.
 */
package app.android.status.page;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairValuePresenterCall extends Lambda<Unit> implements Function3<WeakReference<PagingPresenter>, Boolean, Object, Unit> {

    final int firstArg;
    final int secondArg;

    PairValuePresenterCall(int firstArg, int secondArg) {
        super(3);
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public final void invokePresenter(WeakReference<PagingPresenter> ref, boolean flag, Object content) {
        Intrinsics.checkParameterIsNotNull(ref, "presenterRef");
        final PagingPresenter presenter = ref.get();
        if (presenter != null) {
            presenter.onRefreshResult(this.firstArg, this.secondArg, flag, content);
        }

    }

    @Override
    public Unit invoke(WeakReference<PagingPresenter> ref, Boolean flag, Object content) {
        // Unboxes the Boolean, so a null flag throws NullPointerException; the return value is
        // always Unit.INSTANCE.
        this.invokePresenter(ref, flag.booleanValue(), content);
        return Unit.INSTANCE;
    }
}
