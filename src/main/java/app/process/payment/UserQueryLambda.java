/*
 * Database callback for UserByUidProcess: looks up the process's current uid with UserDao and
 * delivers the TiktokUser as success, or failure with null when no user comes back.
 */
package app.process.payment;

import android.database.sqlite.SQLiteDatabase;

import app.bean.TiktokUser;

import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.database.UserDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserQueryLambda extends Lambda implements Function2 {
    final UserByUidProcess process;

    UserQueryLambda(UserByUidProcess userByUidProcess) {
        super(2);
        this.process = userByUidProcess;
    }

    // Untyped entry point called by the database module.
    @Override
    public Object invoke(Object o, Object o1) {
        queryUser((DBModule.DatabaseHelper) o, (SQLiteDatabase) o1);
        return Unit.INSTANCE;
    }

    public final void queryUser(DBModule.DatabaseHelper helper, SQLiteDatabase sQLiteDatabase) {
        Intrinsics.checkParameterIsNotNull(helper, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(sQLiteDatabase, "db");
        // The uid is read here, when the callback runs, not when the lambda is built.
        TiktokUser queryById = UserDao.INSTANCE.queryById(sQLiteDatabase, this.process.getUid());
        // A null from queryById, such as for an unknown uid, is reported as a failure rather than
        // as a success with an empty payload.
        if (queryById != null) {
            this.process.deliverResult(true, queryById);
        } else {
            this.process.deliverResult(false, null);
        }
    }
}
