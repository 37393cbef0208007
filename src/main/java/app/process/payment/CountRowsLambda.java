/*
 * Database callback for CountRowsProcess: the database module passes its helper and a
 * SQLiteDatabase, and the row count from UserDao is delivered as a successful Integer.
 */
package app.process.payment;

import android.database.sqlite.SQLiteDatabase;

import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.database.UserDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountRowsLambda extends Lambda implements Function2 {
    final CountRowsProcess process;

    CountRowsLambda(CountRowsProcess countRowsProcess) {
        super(2);
        this.process = countRowsProcess;
    }

    // Untyped entry point called by the database module.
    @Override
    public Object invoke(Object o, Object o1) {
        countRows((DBModule.DatabaseHelper) o, (SQLiteDatabase) o1);
        return Unit.INSTANCE;
    }

    public final void countRows(DBModule.DatabaseHelper databaseHelper, SQLiteDatabase sQLiteDatabase) {
        // The helper is never used, but it must still be non-null, or this check throws before
        // anything is counted.
        Intrinsics.checkParameterIsNotNull(databaseHelper, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(sQLiteDatabase, "db");
        // Success is always true here; an exception from count skips deliverResult.
        this.process.deliverResult(true, Integer.valueOf(UserDao.INSTANCE.count(sQLiteDatabase)));
    }
}
