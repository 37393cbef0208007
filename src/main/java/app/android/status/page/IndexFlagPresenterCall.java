/*
 * A three-argument result callback that takes a weak reference to a PagingPresenter and calls its
 * onLoadResult with the index captured at construction, plus the delivered flag and content.
 */
package app.android.status.page;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IndexFlagPresenterCall extends Lambda<Unit> implements Function3<WeakReference<PagingPresenter>, Boolean, Object, Unit> {

    final int firstArg;

    IndexFlagPresenterCall(int firstArg) {
        super(3);
        this.firstArg = firstArg;
    }

    /**
     * A cleared reference turns this into a no-op, and the weak reference does not keep the
     * presenter alive while a request is pending.
     */
    public final void invokePresenter(WeakReference<PagingPresenter> ref, boolean flag, Object content) {
        Intrinsics.checkParameterIsNotNull(ref, "presenterRef");
        final PagingPresenter presenter = ref.get();

        if (presenter != null) {
            presenter.onLoadResult(this.firstArg, flag, content);
        }

    }

    @Override
    public Unit invoke(WeakReference<PagingPresenter> ref, Boolean flag, Object content) {
        // Unboxing throws NullPointerException when the flag is null.
        this.invokePresenter(ref, flag.booleanValue(), content);
        return Unit.INSTANCE;
    }
}
