/*
 * Builds and starts the quota query: a single processor combining an HTTP level-info request, sent
 * through the app's HTTP module, with a row-count step. The request is registered through
 * requestItemUnique with id 0, and QueryResultHandler receives its success flag and data.
 */
package com.garnoren.app.android.ui.monitortiktokaccount;

import app.process.payment.CountRowsProcess;
import app.api.request.LevelInfoRequest;
import app.config.AppCore;
import app.library.process.HttpProcessItem;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;
import app.library.process.ProcessorFactory;
import app.library.ui.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class TiktokAccountRequester extends BasePresenter<TiktokAccountPresenter> {
    public TiktokAccountRequester(TiktokAccountPresenter presenter) {
        super(presenter);
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    }

    public final void loadQuota() {
        // Only the outer builder is given AccountItemCreator; the two inner steps get builders
        // with no creator. The steps are listed with level info first and the row count second.
        this.requestItemUnique(0, ProcessorFactory
                .createProcessor(ProcessBuilderKt.createBuilder(null, false, false, 0,
                        null, AccountItemCreator.INSTANCE, null, 95, null),
                        new ProcessItem[]{new HttpProcessItem(new LevelInfoRequest(),
                                AppCore.INSTANCE.getHttpModule(),
                                ProcessBuilderKt.createBuilder(null, false, false, 0,
                                        null, null, null, 127, null)),
                                new CountRowsProcess(
                                        ProcessBuilderKt.createBuilder(null, false, false,
                                                0, null, null, null, 127,
                                                null))}), QueryResultHandler.instance);
    }
}
