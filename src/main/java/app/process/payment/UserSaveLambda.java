/*
 * Database callback for UserSaveProcess: writes the process's TiktokUser through UserDao.save,
 * then delivers success with no payload.
 */
package app.process.payment;

import android.database.sqlite.SQLiteDatabase;

import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.database.UserDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserSaveLambda extends Lambda implements Function2 {
    final UserSaveProcess process;

    UserSaveLambda(UserSaveProcess userSaveProcess) {
        super(2);
        this.process = userSaveProcess;
    }

    // Untyped entry point called by the database module.
    @Override
    public Object invoke(Object o, Object o1) {
        saveUser((DBModule.DatabaseHelper) o, (SQLiteDatabase) o1);
        return Unit.INSTANCE;
    }

    public final void saveUser(DBModule.DatabaseHelper helper, SQLiteDatabase sQLiteDatabase) {
        // The helper is unused, yet both arguments must be non-null or these checks throw before
        // anything is saved.
        Intrinsics.checkParameterIsNotNull(helper, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(sQLiteDatabase, "db");
        UserDao.INSTANCE.save(sQLiteDatabase, UserSaveProcess.getUserBean(this.process));
        // Success is reported only after save returns; if save throws, deliverResult is never
        // reached from here.
        this.process.deliverResult(true, null);
    }
}
