/*
 * Creates RequestQueue's pending-call list on first use: invoke makes an empty LinkedList,
 * installs it as the owner's pendingCalls, and returns that same list for addPending to fill.
 */
package app.net.request;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the pending-call list and installs it on the queue.
 */
final class QueueSupplier extends Lambda implements Function0 {

    QueueSupplier(RequestQueue requestQueue) {
        super(0);
        this.owner = requestQueue;
    }

    @NotNull
    @Override
    public final LinkedList invoke() {
        LinkedList list = new LinkedList();
        RequestQueue.access$setPendingCalls(owner, list);
        return list;
    }

    final RequestQueue owner;

}
