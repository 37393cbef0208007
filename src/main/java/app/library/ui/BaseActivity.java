/*
 * Base Activity that builds the presenter and drives a LifeStateManager holding the screen's own
 * life state, the presenter's and any added through addLifeState. onCreate checks the opening
 * intent, then creates the presenter, the views and the presenter state in a fixed order. Resume,
 * pause and dialogs make the manager enter or quit, and onDestroy tears everything down. Platform
 * callbacks for new intents, results and saved state go on to the presenter, which stays null for
 * a page that refused its data.
 */
package app.library.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.config.AppCore;
import app.config.storage.StorageComponent;
import app.net.request.RequestQueue;
import app.scheduling.LifeStateManager;
import app.scheduling.LifeStateManager.ILifeStateCallback;
import app.scheduling.LifeStateManager.LifeState;
import app.thread.ThreadModule;
import app.ui.display.DisplayHelper;

import com.garnoren.app.library.core.image.ImageModule;
import com.project.app.library.util.Notifier;
import com.widget.loading.LoadingDialog;

/**
 * The root of every screen: owns the presenter and the life states of the page, and keeps itself
 * on AppCore's ui stack while it lives.
 */
public abstract class BaseActivity<T extends BasePresenter2<? extends MvpView>> extends Activity implements ILifeStateCallback {

    private final LifeStateManager lifeStateManager = new LifeStateManager();
    /**
     * Its callback is this activity, whose onEnter, onQuit and destroy do nothing unless a
     * subclass overrides them.
     */
    private final LifeState lifeState = new LifeState(this);
    private LoadingDialog loadingDialog;
    private T presenter;
    private final PageHelper pageHelper = new PageHelper();

    /**
     * Checks the data the page was opened with; a page that refuses it closes at once.
     */
    public boolean checkUIData(IntentArgs mixDataBundle) {
        return true;
    }

    public abstract T initPresenter();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before the data check; a refused page still reaches onDestroy after finish, which
        // removes it again.
        AppCore.INSTANCE.getUiModule().pushUi(this);
        Intent intent = getIntent();
        // Extras are null when the activity has no intent.
        IntentArgs args = new IntentArgs(intent != null ? intent.getExtras() : null, intent);
        if (!checkUIData(args)) {
            finish();
            // Nothing below runs, so presenter stays null and every callback that checks it skips
            // the presenter.
            return;
        }
        lifeStateManager.append(lifeState);
        presenter = initPresenter();
        addLifeState(presenter.getLifeState());
        // The views exist before presenter.initPresenter, so the presenter can bind to them while
        // it handles the opening args.
        initView();
        presenter.initPresenter(args);
        if (savedInstanceState != null) {
            // Runs only when the platform recreates the screen, and only after initPresenter, so
            // the presenter is initialised first.
            presenter.viewRestoreInstance(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is active once resumed, before its page starts (the login gate asks for this).
        lifeState.enter();
        if (presenter != null) {
            onPageStart();
        }
    }

    /**
     * The page becomes active: its life states enter.
     */
    public void onPageStart() {
        lifeStateManager.viewEnter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with viewEnter in onPageStart, so each resume and pause cycle enters and quits
        // once.
        lifeStateManager.viewQuit();
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog and unlocks the manager before the manager is destroyed.
        hideLoading();
        // Destroys the presenter too, through its life state.
        lifeStateManager.destroy();
        AppCore.INSTANCE.getUiModule().removeUi(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that from here on getIntent and getUri see the new one.
        setIntent(intent);
        if (presenter != null) {
            presenter.onNewIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.viewSaveInstance(outState);
        }
    }

    /**
     * A dialog over the page: the page quits its active state until the dialog is dismissed.
     */
    public void onDialogShow() {
        lifeStateManager.viewQuit();
    }

    public void onDialogDismiss() {
        lifeStateManager.viewEnter();
    }

    /**
     * The screen as the context of its view (ActivityView).
     */
    public Context getContext() {
        return this;
    }

    /**
     * A message for the user, shown as a toast (ActivityView).
     */
    public void showMessage(String msg) {
        Notifier.Companion.show(msg);
    }

    /**
     * The loading dialog without a message (ActivityView).
     */
    public void showLoading() {
        showLoading((String) null);
    }

    public final void showLoading(String txt) {
        // Closes any dialog already shown, so at most one dialog is open and held in
        // loadingDialog.
        hideLoading();
        // The manager stays locked while the dialog is up; hideLoading unlocks it.
        lifeStateManager.lock();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show(txt);
    }

    public final void hideLoading() {
        // Unlocks even when no dialog is shown, because onDestroy and showLoading call this
        // unconditionally.
        lifeStateManager.unlock();
        if (loadingDialog != null) loadingDialog.close();
        loadingDialog = null;
    }

    public final void addLifeState(LifeState state) {
        lifeStateManager.append(state);
    }

    public final LifeState getLifeState() {
        return lifeState;
    }

    public final T getPresenter() {
        return presenter;
    }

    public final T getPagePresenter() {
        // Same presenter as getPresenter; null if checkUIData refused the page.
        return presenter;
    }

    /**
     * The deep link the page was opened with.
     */
    public final Uri getUri() {
        Intent intent = getIntent();
        // Null when there is no intent or the intent carries no data URI.
        return intent != null ? intent.getData() : null;
    }

    /**
     * Full screen: the status bar is hidden over the page.
     */
    public final void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public final void setTitleBarVisible(boolean visible) {
        ActionBar bar = getActionBar();
        // A page without an action bar is left as it is.
        if (bar != null) {
            if (visible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    public final PageHelper getPageHelper() {
        return pageHelper;
    }

    /**
     * What the page does when the user switches between its pages: the keyboard of the page left
     * closes.
     */
    public final class PageHelper {
        /**
         * Needs a focused view for the window token that the keyboard is closed against; without
         * one it does nothing.
         */
        public void onPageSwitched() {
            View focus = getCurrentFocus();
            InputMethodManager input = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (focus != null && input != null) {
                input.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    public void goBack() {
        finish();
    }

    /**
     * These getters only forward to AppCore, so every screen shares the same modules.
     */
    public final ThreadModule getThreadModule() {
        return AppCore.INSTANCE.getThreadModule();
    }

    public final ImageModule getImageModule() {
        return AppCore.INSTANCE.getImageModule();
    }

    public final DisplayHelper getResourceModule() {
        return AppCore.INSTANCE.getResourceModule();
    }

    public final StorageComponent getSystemModule() {
        return AppCore.INSTANCE.getSystemModule();
    }

    public final RequestQueue getHttpModule() {
        return AppCore.INSTANCE.getHttpModule();
    }

    /**
     * Callbacks of the screen's own life state; they are empty here so that subclasses override
     * only what they need.
     */
    @Override
    public void onEnter() {
    }

    @Override
    public void onQuit() {
    }

    @Override
    public void destroy() {
    }
}
