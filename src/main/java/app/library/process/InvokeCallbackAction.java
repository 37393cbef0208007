/*
 * Deferred task that hands one child's outcome back to its owning processor. ItemResultListener
 * passes it to runOnMain, and when it runs it records the success flag and result under the
 * listener's index through ProcessorBase.recordItemResult.
 */
package app.library.process;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InvokeCallbackAction extends Lambda implements Function0 {
    final ItemResultListener processor;
    final boolean success;
    final Object result;

    InvokeCallbackAction(ItemResultListener itemResultListener, boolean z, Object obj) {
        super(0);
        this.processor = itemResultListener;
        this.success = z;
        this.result = obj;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        ProcessorBase processorBase =  this.processor.processor;
        int i = this.processor.index;
        ProcessorBase.recordItemResult(processorBase, i, this.success, this.result);

    }
}
