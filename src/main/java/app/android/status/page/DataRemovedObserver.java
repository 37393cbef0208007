/*
 * Dispatch receiver that reports each dispatched object to its ItemAdapter through onDataEvent,
 * under the fixed event name "dataRemoved".
 */
package app.android.status.page;

import com.garnoren.app.android.environment.integration.DispatcherModule.DispatchReceiver;

public final class DataRemovedObserver implements DispatchReceiver {
    final ItemAdapter owner;

    DataRemovedObserver(ItemAdapter a) {
        this.owner = a;
    }

    @Override
    public void onDispatch(Object obj) {
        this.owner.onDataEvent("dataRemoved", obj);
    }
}
