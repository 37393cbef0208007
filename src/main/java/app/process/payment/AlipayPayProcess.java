/*
 * Holds a PayTask and the order string it will pay. When the process framework calls doAction, the
 * payment runs through runOnMain in AlipayPayLambda, which reads both fields through the static
 * accessors.
 */
package app.process.payment;

import com.alipay.sdk.app.PayTask;

import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;

import kotlin.jvm.internal.Intrinsics;

public final class AlipayPayProcess extends ProcessItem {
    private final PayTask payTask;
    private final String url;

    public AlipayPayProcess(PayTask payTask, String str) {
        // Mask 127 sets all seven low bits, so every createBuilder parameter takes its default and
        // the nulls and falses passed here are ignored.
        super(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null));
        Intrinsics.checkParameterIsNotNull(payTask, "payTask");
        Intrinsics.checkParameterIsNotNull(str, "url");
        this.payTask = payTask;
        this.url = str;
    }

    public static final PayTask getPayTask(AlipayPayProcess process) {
        return process.payTask;
    }

    public static final String getUrl(AlipayPayProcess process) {
        return process.url;
    }

    @Override
    public void doAction() {
        runOnMain(new AlipayPayLambda(this));
    }
}
