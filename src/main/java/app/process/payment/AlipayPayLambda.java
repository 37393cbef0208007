/*
 * Runs an Alipay payment for an AlipayPayProcess: invoke calls pay, which gives the stored order
 * string to the PayTask and delivers the SDK's resultStatus value.
 */
package app.process.payment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlipayPayLambda extends Lambda implements Function0 {
    final AlipayPayProcess process;

    AlipayPayLambda(AlipayPayProcess process) {
        super(0);
        this.process = process;
    }

    @Override
    public Object invoke() {
        pay();
        return Unit.INSTANCE;
    }

    public final void pay() {
        Map<String, String> map = AlipayPayProcess.getPayTask(this.process).payV2(AlipayPayProcess.getUrl(this.process), true);
        AlipayPayProcess alipayPayProcess = this.process;
        // Success is always reported as true, so callers must read resultStatus to tell outcomes
        // apart.
        alipayPayProcess.deliverResult(true, map.get("resultStatus"));
    }
}
