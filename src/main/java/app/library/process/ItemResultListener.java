/*
 * Callback given to each child item when it starts, carrying that child's position in the parent
 * processor. When the child reports, invoke unboxes the success flag and wraps the outcome in an
 * InvokeCallbackAction sent through runOnMain, so recording happens in that task rather than
 * directly.
 */
package app.library.process;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ItemResultListener extends Lambda implements Function2 {
    final int index;
    final ProcessorBase processor;

    ItemResultListener(ProcessorBase processorBase, int i) {
        super(2);
        this.processor = processorBase;
        this.index = i;
    }

    @Override
    public Object invoke(Object success, Object result) {
        onItemDone(((Boolean) success).booleanValue(), result);
        return Unit.INSTANCE;
    }

    public final void onItemDone(boolean z, Object obj) {
        ProcessorBase processorBase = this.processor;
        processorBase.runOnMain(new InvokeCallbackAction(this, z, obj));
    }
}
