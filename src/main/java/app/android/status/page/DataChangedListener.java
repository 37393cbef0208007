/*
 * Dispatch receiver bound to one key: it forwards every dispatched object, together with that key,
 * to onCategoryEvent on the StatusPage delegate.
 */
package app.android.status.page;

import com.garnoren.app.android.environment.integration.DispatcherModule.DispatchReceiver;

public final class DataChangedListener implements DispatchReceiver {
    final StatusPage page;
    final String key;

    DataChangedListener(StatusPage a, String str) {
        this.page = a;
        this.key = str;
    }

    @Override
    public void onDispatch(Object obj) {
        this.page.getDelegate().onCategoryEvent(this.key, obj);
    }
}
