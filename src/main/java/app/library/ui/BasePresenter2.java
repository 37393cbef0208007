/*
 * Supplies data and lifecycle hooks for an MvpView. The final entry points (initPresenter,
 * viewSaveInstance, viewRestoreInstance) return early for the shared empty presenter and otherwise
 * pass on to hooks that subclasses can override. Its LifeState reports enter and quit back to this
 * object, and onEnter runs onLazyLoad once lazy-load parameters have been stored. Those parameters
 * are kept per child position in a map that is created on first use and cleared on destroy.
 */
package app.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import app.scheduling.LifeStateManager.LifeState;
import app.scheduling.LifeStateManager.ILifeStateCallback;
import com.project.app.library.util.Notifier;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The data source of a view.
 */

public abstract class BasePresenter2<T extends MvpView> implements ILifeStateCallback {

    private final T view;
    /**
     * The LifeState receives this during field initialization, before the constructor body has
     * assigned view.
     */
    private final LifeState lifeState = new LifeState(lifeStateCallback());
    /**
     * Null until the first putLazyLoadParams; every reader checks for null, so a presenter that
     * never lazy-loads never allocates it.
     */
    private SparseArray<LazyLoadResult> lazyLoadMap;

    public BasePresenter2(T view) {
        this.view = view;
    }

    private ILifeStateCallback lifeStateCallback() {
        return this;
    }

    public final void viewSaveInstance(Bundle savedInstanceState) {
        // The shared empty presenter is skipped, so the no-op instance never receives state
        // callbacks.
        if (this.equals(empty)) return;
        onViewSaveInstance(new IntentArgs(savedInstanceState, null, 2, null));
    }

    public void onViewSaveInstance(IntentArgs mixDataBundle) {}

    /**
     * Get data out of extra args.
     *
     * @param mixDataBundle the extra args
     */
    public abstract void onInitPresenter(IntentArgs mixDataBundle);

    public final LifeState getLifeState() {
        return lifeState;
    }

    public final void postEvent(Object event) {
        Notifier.Companion.show(event);
    }

    public final T getView() {
        return view;
    }

    protected final void consumeLazyLoadParams(int position) {
        if (lazyLoadMap != null) lazyLoadMap.remove(position);
    }

    protected void onLazyLoad() {

    }

    public void onNewIntent(Intent intent) {
    }

    protected final void consumeAllLazyLoadParams() {
        if (lazyLoadMap != null) {
            lazyLoadMap.clear();
        }
    }

    /**
     * Adds or replaces the entry for childPosition. onLazyLoad runs at once only while active;
     * otherwise it runs on the next onEnter.
     */
    public final void putLazyLoadParams(int childPosition, LazyLoadResult params) {
        if (lazyLoadMap == null) {
            lazyLoadMap = new SparseArray<>();
        }
        lazyLoadMap.put(childPosition, params);
        if (lifeState.isActive()) {
            onLazyLoad();
        }
    }

    /**
     * Returns null both when nothing was stored and when the position was already consumed.
     */
    protected final LazyLoadResult getLazyLoadParams(int childPosition) {
        LazyLoadResult lazyLoadResult;
        if (lazyLoadMap != null) {
            lazyLoadResult = lazyLoadMap.get(childPosition);
        } else {
            lazyLoadResult = null;
        }
        return lazyLoadResult;
    }

    public final void initPresenter(IntentArgs mixDataBundle) {
        if (this.equals(empty)) return;
        onInitPresenter(mixDataBundle);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void viewRestoreInstance(Bundle savedInstanceState) {
        if (this.equals(empty)) return;
        onViewRestoreInstance(new IntentArgs(savedInstanceState, null, 2, null));
    }

    public void onViewRestoreInstance(IntentArgs mixDataBundle) {}

    public void destroy() {
        onViewDestroy();
        // Only the entries are cleared and the map itself stays, so a later onEnter still calls
        // onLazyLoad on an empty map.
        if (lazyLoadMap != null) {
            lazyLoadMap.clear();
        }
    }

    /**底层重写 向上层显示*/
    public void onViewDestroy() {}

    @Override
    public void onEnter() {
        onViewEnter();
        // Checks that the map exists, not that it holds entries, so once any params were put every
        // enter triggers onLazyLoad.
        if (lazyLoadMap != null) {
            onLazyLoad();
        }
    }

    /**底层重写 向上层显示*/
    public void onViewEnter() {}

    @Override
    public void onQuit() {
        onViewQuit();
    }

    /**底层重写 向上层显示*/
    public void onViewQuit() {}

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @SuppressWarnings({"unchecked"})
        public BasePresenter2<MvpView> getEmpty() {
            return BasePresenter2.getEmpty();
        }
    }

    /**
     * Built around MvpView's null view and shared by every caller of getEmpty; the guards above
     * compare against it.
     */
    private static final BasePresenter2<MvpView> empty = new NullPresenter(MvpView.COMPANION.getNullView());

    public static final BasePresenter2 getEmpty() {
        return BasePresenter2.empty;
    }

    public static final Companion Companion = new Companion(null);
}
