/*
 * Lazy initializer for a String-keyed map of dispatch receivers: it creates an empty HashMap,
 * hands it with the page to StatusPage.registerReceivers, and returns it.
 */
package app.android.status.page;

import com.garnoren.app.android.environment.integration.DispatcherModule.DispatchReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

final class ListenerMapProvider extends Lambda<HashMap<String, DispatchReceiver>> implements Function0<HashMap<String, DispatchReceiver>> {
    final StatusPage page;

    ListenerMapProvider(StatusPage a) {
        super(0);
        this.page = a;
    }

    @Override
    public final HashMap<String, DispatchReceiver> invoke() {
        // Every invoke builds a separate map, so callers never share one instance.
        HashMap<String, DispatchReceiver> map = new HashMap<>();
        StatusPage.registerReceivers(this.page, map);
        return map;
    }
}
