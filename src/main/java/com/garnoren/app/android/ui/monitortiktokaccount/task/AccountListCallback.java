/*
 * Database callback run by LoadAccountsTask. It queries a page of accounts of the task's type
 * through UserDao and delivers the outcome back to the task. The outcome is either a failure with
 * no data or a ListBean holding the rows plus an end-of-list flag.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.task;

import android.database.sqlite.SQLiteDatabase;

import app.bean.ListBean;

import com.garnoren.app.android.environment.database.DBModule;
import com.garnoren.app.android.environment.database.UserDao;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountListCallback extends Lambda implements Function2 {
   final LoadAccountsTask task;

   AccountListCallback(LoadAccountsTask task) {
      super(2);
      this.task = task;
   }

   @Override
   public Object invoke(Object helper, Object db) {
      this.queryAccounts((DBModule.DatabaseHelper)helper, (SQLiteDatabase)db);
      return Unit.INSTANCE;
   }

   public final void queryAccounts(DBModule.DatabaseHelper helper, SQLiteDatabase db) {
      Intrinsics.checkParameterIsNotNull(helper, "<anonymous parameter 0>");
      Intrinsics.checkParameterIsNotNull(db, "db");
      // A null list is reported as unsuccessful, while an empty list still counts as a success.
      List accounts = UserDao.INSTANCE.queryPage(db, LoadAccountsTask.getType(this.task));
      if(accounts == null) {
         this.task.deliverResult(false, null);
      } else {
         boolean isEmpty;
         boolean noMore;
         // An empty page sets noMore straight away; for a non-empty page, 20 rows keep it false
         // and 7 rows make it true.
         noMore = isEmpty = accounts.isEmpty();
         if(!isEmpty) {
            // fewer than 20 entries marks the end of the list
            noMore = accounts.size() < 20;
         }

         this.task.deliverResult(true, new ListBean(accounts, noMore, false, 0L));
      }

   }
}
