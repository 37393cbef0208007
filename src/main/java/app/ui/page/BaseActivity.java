package app.ui.page;

import app.intent.Routes;
import app.library.ui.BasePresenter2;
import app.library.ui.MvpView;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.environment.integration.UserModule;

public abstract class BaseActivity<T extends BasePresenter2<? extends MvpView>> extends app.library.ui.BaseActivity<T> {
	
	/**
	 * This is final so no subclass can skip the login check. Without a login, only the dialog is
	 * shown, and neither the base onPageStart nor onAuthorized runs.
	 */
	@Override
	public final void onPageStart() {
        if (!ViewExtensionsKt.getModule(this, UserModule.class).isLoggedIn()) {
			showLoginDialog();
			return;
        }
		super.onPageStart();
		onAuthorized();
	}

	/**
	 * Passing 0, 0 removes the closing transition. It is called after super.finish().
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
    }
	
	/**
	 * Nothing is shown unless the life state is active.
	 */
	public final void showLoginDialog() {
		if (getLifeState().isActive()) {
			Routes.loginPage$default(Routes.INSTANCE, false, null, 3, null).launch(this);
        }
    }

	/**
	 * Override this method for handle something after {@code onPageStart()}.
	 * This method will not been called if user isn't logged.
	 */
	public void onAuthorized() {}
}
