/*
 * Singleton that registers view factories on a ViewHandler, one per id: container, error,
 * permission, empty, image, loading and page container. Each bind method checks the handler and
 * calls register with an id and a factory. Factories that need no settings are shared INSTANCE
 * objects; the others are built from the listener or flag passed in. bindLoading also adds
 * GifLoadingHandler as a state listener, so the loading animation follows state changes.
 */
package app.layouts;

import android.view.View;

import com.garnoren.app.android.R;
import com.garnoren.app.library.widgets.ViewHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateBinder {
    public static final StateBinder INSTANCE = new StateBinder();

    private StateBinder() {
    }

    public final void bindContainer(ViewHandler viewHandler) {
        Intrinsics.checkParameterIsNotNull(viewHandler, "viewHandler");
        viewHandler.register(R.id.container, ContainerViewFactory.INSTANCE);
    }

    /**
     * bindError and bindErrorRetry share the R.id.error key with different factories. A handler
     * given both gets two registrations for one id, resolved however register treats a repeated
     * id.
     */
    public final void bindError(ViewHandler viewHandler, Function1<? super View, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(viewHandler, "viewHandler");
        viewHandler.register(R.id.error, new ErrorViewFactory(listener));
    }

    /**
     * The flag is fixed into the factory when this runs; a different value needs a new bind.
     */
    public final void bindPermission(ViewHandler viewHandler, boolean permission) {
        Intrinsics.checkParameterIsNotNull(viewHandler, "viewHandler");
        viewHandler.register(R.id.permission, new PermissionViewFactory(permission));
    }

    public final void bindEmpty(ViewHandler viewHandler) {
        Intrinsics.checkParameterIsNotNull(viewHandler, "viewHandler");
        viewHandler.register(R.id.empty, EmptyViewFactory.INSTANCE);
    }

    public final void bindErrorRetry(ViewHandler viewHandler, Function1<? super View, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(viewHandler, "viewHandler");
        viewHandler.register(R.id.error, new AltErrorViewFactory(listener));
    }

    public final void bindImage(ViewHandler viewHandler) {
        Intrinsics.checkParameterIsNotNull(viewHandler, "viewHandler");
        viewHandler.register(R.id.image, ImageViewFactory.INSTANCE);
    }

    /**
     * The state listener is added on every call along with the factory. Its updateGifState acts
     * only when the id is R.id.loading.
     */
    public final void bindLoading(ViewHandler viewHandler) {
        Intrinsics.checkParameterIsNotNull(viewHandler, "viewHandler");
        viewHandler.register(R.id.loading, LoadingViewFactory.INSTANCE);
        viewHandler.addStateListener(GifLoadingHandler.INSTANCE);
    }

    public final void bindPageContainer(ViewHandler viewHandler) {
        Intrinsics.checkParameterIsNotNull(viewHandler, "viewHandler");
        viewHandler.register(R.id.pageContainer, ViewPagerViewFactory.INSTANCE);
    }
}
