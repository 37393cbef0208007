/*
 * Database callback for UserListProcess: reads every stored user with UserDao and delivers the
 * list as success, or failure with null when the DAO returns null.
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

import java.util.List;

final class UserListLambda extends Lambda implements Function2 {
    final UserListProcess process;

    UserListLambda(UserListProcess userListProcess) {
        super(2);
        this.process = userListProcess;
    }

    // Untyped entry point called by the database module.
    @Override
    public Object invoke(Object o, Object o1) {
        queryUsers((DBModule.DatabaseHelper) o, (SQLiteDatabase) o1);
        return Unit.INSTANCE;
    }

    public final void queryUsers(DBModule.DatabaseHelper helper, SQLiteDatabase sQLiteDatabase) {
        // The helper is unused, yet both arguments must be non-null or these checks throw before
        // the query runs.
        Intrinsics.checkParameterIsNotNull(helper, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(sQLiteDatabase, "db");
        List<TiktokUser> queryAll = UserDao.INSTANCE.queryAll(sQLiteDatabase);
        // An empty list is not null, so zero users still counts as success with an empty payload;
        // only a null from queryAll is a failure.
        if (queryAll != null) {
            this.process.deliverResult(true, queryAll);
        } else {
            this.process.deliverResult(false, null);
        }
    }
}
