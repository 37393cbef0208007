/*
 * Bridges the request queue to ProcessItem: doAction hooks the request's response callback to
 * deliverResult, queues the request and keeps the returned call. Interrupting the item cancels
 * that call through onDestroy, and deliverResult already drops any answer that still arrives.
 */
package app.library.process;

import app.net.request.RequestCallback;
import app.net.request.RequestQueue;

import kotlin.Unit;

import okhttp3.Call;

/**
 * One HTTP request as a process step: its answer is the step's result.
 */
public final class HttpProcessItem extends ProcessItem {
    private final RequestCallback request;
    private final RequestQueue queue;
    private Call call;

    public HttpProcessItem(RequestCallback request, RequestQueue queue, Builder builder) {
        super(builder);
        this.request = request;
        this.queue = queue;
    }

    @Override
    public void doAction() {
        request.getCallbacks().setResponseCallback((success, result) -> {
            deliverResult(success, result);
            return Unit.INSTANCE;
        });
        call = queue.enqueueQueued(request);
    }

    @Override
    protected void onDestroy() {
        // The call is null when the item is destroyed before doAction has run.
        if (call != null) {
            call.cancel();
        }
    }
}
