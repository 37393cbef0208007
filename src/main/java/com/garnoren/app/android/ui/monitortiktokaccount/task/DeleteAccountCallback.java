/*
 * Database callback run by DeleteAccountTask that removes the account row matching the task's
 * dyUid through UserDao and then reports success to the task.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.task;

import android.database.sqlite.SQLiteDatabase;

import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.database.UserDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteAccountCallback extends Lambda implements Function2 {
   final DeleteAccountTask task;

   DeleteAccountCallback(DeleteAccountTask task) {
      super(2);
      this.task = task;
   }

   @Override
   public Object invoke(Object helper, Object db) {
      this.deleteAccount((DBModule.DatabaseHelper)helper, (SQLiteDatabase)db);
      return Unit.INSTANCE;
   }

   public final void deleteAccount(DBModule.DatabaseHelper helper, SQLiteDatabase db) {
      Intrinsics.checkParameterIsNotNull(helper, "<anonymous parameter 0>");
      Intrinsics.checkParameterIsNotNull(db, "db");
      // The result of deleteById is not inspected, so success is delivered whenever the call
      // returns; if it throws, deliverResult is skipped.
      UserDao.INSTANCE.deleteById(db, DeleteAccountTask.getDyUid(this.task));
      this.task.deliverResult(true, null);
   }
}
