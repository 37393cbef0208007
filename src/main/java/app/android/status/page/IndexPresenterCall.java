/*
 * A three-argument callback that looks up a PagingPresenter through a weak reference and, if it is
 * still reachable, passes the stored index, the flag and the content to onLoadResult.
 */
package app.android.status.page;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IndexPresenterCall extends Lambda<Unit> implements Function3<WeakReference<PagingPresenter>, Boolean, Object, Unit> {

    final int firstArg;

    IndexPresenterCall(int firstArg) {
        super(3);
        this.firstArg = firstArg;
    }

    public final void invokePresenter(WeakReference<PagingPresenter> ref, boolean flag, Object content) {
        Intrinsics.checkParameterIsNotNull(ref, "presenterRef");
        final PagingPresenter presenter = ref.get();

        if (presenter != null) {
            presenter.onLoadResult(this.firstArg, flag, content);
        }

    }

    @Override
    public Unit invoke(WeakReference<PagingPresenter> ref, Boolean flag, Object content) {
        // The boxed flag is unboxed here, so a null flag throws NullPointerException before the
        // presenter is looked up.
        this.invokePresenter(ref, flag.booleanValue(), content);
        return Unit.INSTANCE;
    }
}
