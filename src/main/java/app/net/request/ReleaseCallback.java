/*
 * Wraps the response callback of an init request started by RequestQueue.startNext. Each outcome
 * then either advances the init sequence or cancels the calls waiting behind it.
 */
package app.net.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ReleaseCallback extends Lambda implements Function2 {

    ReleaseCallback(RequestQueue requestQueue, Function2 resultCallback) {
        super(2);
        this.queue = requestQueue;
        this.resultCallback = resultCallback;
    }

    @Override
    public Object invoke(Object success, Object result) {
        // The first argument must be a Boolean; anything else fails the cast.
        this.handleResult(((Boolean) success).booleanValue(), result);
        return Unit.INSTANCE;
    }

    public final void handleResult(boolean success, Object result) {
        // When the queue is disabled the outcome is dropped: the wrapped callback does not run and
        // the queue does not move on.
        if (queue.isEnabled()) {
            // The original callback runs on every outcome; a failure then cancels every pending
            // call.
            Function2 resultCallback = this.resultCallback;
            if (resultCallback != null) {
                resultCallback.invoke(success, result);
            }
            if (success) {
                RequestQueue.access$advanceQueue(queue);
            } else {
                RequestQueue.access$cancelPending(queue);
            }

        }
    }

    final RequestQueue queue;
    final Function2 resultCallback;

}
