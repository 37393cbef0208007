/*
 * Two-argument lambda handed to the database module's runHelper. It casts its arguments to the
 * helper and the SQLite database, then deletes all rows from the check and user tables so the
 * previous account's data does not remain.
 */
package com.garnoren.app.android.ui.wxlogin;

import android.database.sqlite.SQLiteDatabase;

import com.garnoren.app.android.environment.database.CheckDao;
import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.database.UserDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Run on the database when a different account logs in.
final class WxLoginDbInitializer extends Lambda implements Function2 {
   /**
    * One shared instance holds no state, so the model passes this same object each time the
    * account changes.
    */
   public static final WxLoginDbInitializer INSTANCE = new WxLoginDbInitializer();

   WxLoginDbInitializer() {
      super(2);
   }

   @Override
   public Object invoke(Object helper, Object db) {
      initDatabase((DBModule.DatabaseHelper)helper, (SQLiteDatabase)db);
      return Unit.INSTANCE;
   }

   public final void initDatabase(DBModule.DatabaseHelper helper, SQLiteDatabase db) {
      CheckDao.INSTANCE.deleteAll(db);
      UserDao.INSTANCE.deleteAll(db);
   }
}
