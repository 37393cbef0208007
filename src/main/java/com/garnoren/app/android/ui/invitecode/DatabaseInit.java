/*
 * Kotlin two-argument function passed to DBModule.runHelper. It empties the check and user tables
 * of the database it is given. It keeps no state, so one shared instance is enough.
 */
package com.garnoren.app.android.ui.invitecode;

import android.database.sqlite.SQLiteDatabase;

import com.garnoren.app.android.environment.database.CheckDao;
import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.database.UserDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DatabaseInit extends Lambda implements Function2
{
   public static final DatabaseInit INSTANCE = new DatabaseInit();

   DatabaseInit() {
      // Arity 2 means the helper comes first and the database second.
      super(2);
   }

   @Override
   public Object invoke(Object helper, Object db) {
      this.initTables((DBModule.DatabaseHelper) helper, (SQLiteDatabase) db);
      return Unit.INSTANCE;
   }

   public final void initTables(DBModule.DatabaseHelper helper, SQLiteDatabase db) {
      // The helper is only checked for null and is never used.
      Intrinsics.checkParameterIsNotNull(helper, "<anonymous parameter 0>");
      Intrinsics.checkParameterIsNotNull(db, "db");
      CheckDao.INSTANCE.deleteAll(db);
      UserDao.INSTANCE.deleteAll(db);
   }
}
