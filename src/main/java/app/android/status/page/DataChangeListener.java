/*
 * Forwards every dispatch it receives to the ItemAdapter given at construction as a "dataChanged"
 * event, passing the payload through unchanged.
 */
package app.android.status.page;

import com.garnoren.app.android.environment.integration.DispatcherModule;

public final class DataChangeListener implements DispatcherModule.DispatchReceiver {
    final ItemAdapter owner;

    @Override
    public void onDispatch(Object any) {
        this.owner.onDataEvent("dataChanged", any);
    }

    DataChangeListener(ItemAdapter adapter) {
        this.owner = adapter;
    }
}
