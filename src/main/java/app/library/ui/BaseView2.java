/*
 * Base for a page view that owns its root View, creates its presenter and relays lifecycle events.
 * initView must run first: it builds the root view, creates the presenter, registers the
 * presenter's LifeState with this view's LifeStateManager, then calls initViews and initPresenter,
 * so initViews can already use getPresenter. Enter and quit events run the first-enter, re-enter
 * or leave hooks and then pass on to the manager. The loading dialog goes to the hosting
 * BaseActivity when the context is one; otherwise a local dialog is shown while the manager is
 * locked.
 */
package app.library.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import app.scheduling.LifeStateManager;
import app.scheduling.LifeStateManager.LifeState;
import app.scheduling.LifeStateManager.ILifeStateCallback;
import com.widget.loading.LoadingDialog;

/**
 * A base view class following MVP structure.
 */
public abstract class BaseView2<T extends BasePresenter2<? extends MvpView>> implements ILifeStateCallback {

    private View rootView;

    private final Context context;
    private final LifeState lifeState = new LifeState(lifeStateCallback());

    private final LifeStateManager lifeStateManager = new LifeStateManager();
    /**
     * Cleared on the first onEnter, so every later enter goes to onReEnter.
     */
    private boolean firstEnter = true;
    private LoadingDialog loadingDialog;
    private int position;
    private T presenter;

    private ILifeStateCallback lifeStateCallback() {
        return this;
    }

    public BaseView2(Context context) {
        this.context = context;
    }
    /**
     * Create and inflate the view.
     */
    public abstract View createView(ViewGroup parent);
    /**
     * Create a presenter.
     */
    public abstract T createPresenter();

    public void attachTo(ViewGroup parent) {
        // rootView is null until initView has run, so attachTo must come after it.
        parent.addView(rootView);
    }

    public void initView(ViewGroup parent, int position) {
        this.position = position;
        this.rootView = createView(parent);
        presenter = createPresenter();
        // Registered before initPresenter, so the manager already tracks the presenter's LifeState
        // when the presenter initializes.
        addLifeState(presenter.getLifeState());
        initViews();
        presenter.initPresenter(new IntentArgs(null, null, 3, null));
    }

    /**
     * Initialize view components.
     */
    public abstract void initViews();

    /**
     * Displays a loading dialog.
     * @param txt the message shown to the user.
     */
    public final void showLoading(String txt) {
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).showLoading(txt);
        } else {
            // Closes and unlocks any dialog still open, so repeated calls leave a single dialog
            // and a single lock.
            hideLoading();
            lifeStateManager.lock();
            loadingDialog = new LoadingDialog(context);
            if (loadingDialog != null) {
                loadingDialog.show(txt);
            }
        }
    }

    public boolean isRootView(View view) {
        // view must not be null; PageAdapter uses this to match ViewPager children to pages.
        return view.equals(rootView);
    }

    public final void hideLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).hideLoading();
        } else {
            lifeStateManager.unlock();
            if (loadingDialog != null) loadingDialog.close();
            loadingDialog = null;
        }
    }

    public void detachFrom(ViewGroup parent) {
        parent.removeView(rootView);
    }

    @Override
    public void destroy() {
        // Subclass cleanup runs before the manager is destroyed.
        onViewDestroy();
        lifeStateManager.destroy();
    }

    protected void onViewDestroy() {}

    @Override
    public void onEnter() {
        if (firstEnter) {
            firstEnter = false;
            onFirstEnter();
        } else {
            onReEnter();
        }
        // The hook runs before the manager is told of the enter.
        lifeStateManager.viewEnter();
    }

    protected void onFirstEnter() {}

    protected void onReEnter() {}

    @Override
    public void onQuit() {
        onLeave();
        // On quit the view's hook runs first, then the manager.
        lifeStateManager.viewQuit();
    }

    protected void onLeave() {}

    /**
     * Register observers.
     *
     * @param lifeState life state
     */
    public final void addLifeState(LifeState lifeState) {
        lifeStateManager.append(lifeState);
    }
    /**
     * Unregister observers.
     */
    public final void removeLifeState(LifeState lifeState) {
        lifeStateManager.remove(lifeState);
    }

    public void onParams(Object... params) {

    }

    public final LifeState getLifeState() {
        return lifeState;
    }

    public final int getPosition() {
        return position;
    }

    public final T getPresenter() {
        return presenter;
    }

    public final View getRootView() {
        return rootView;
    }

    public final Context getContext() {
        return context;
    }
}
