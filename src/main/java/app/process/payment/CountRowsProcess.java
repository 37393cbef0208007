/*
 * Counts stored users: doAction hands CountRowsLambda to the DBModule's runHelper, which supplies
 * the database, and the count comes back through deliverResult.
 */
package app.process.payment;

import app.config.AppCore;
import app.library.process.ProcessItem;

import com.garnoren.app.android.environment.database.DBModule;

import kotlin.jvm.internal.Intrinsics;

public final class CountRowsProcess extends ProcessItem {
    public CountRowsProcess(Builder builder) {
        super(builder);
        Intrinsics.checkParameterIsNotNull(builder, "builder");
    }

    @Override
    public void doAction() {
        AppCore.INSTANCE.getModule(DBModule.class).runHelper(new CountRowsLambda(this));
    }
}
