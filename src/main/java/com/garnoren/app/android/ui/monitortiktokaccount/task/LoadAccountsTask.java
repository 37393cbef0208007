/*
 * Process step that loads a page of stored accounts for one type; doAction runs an
 * AccountListCallback through DBModule's helper, and that callback reads the type via getType.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.task;

import app.config.AppCore;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;

import com.garnoren.app.android.environment.database.DBModule;

public final class LoadAccountsTask extends ProcessItem {
   private final int type;

   public LoadAccountsTask(int type) {
      super(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null));
      this.type = type;
   }

   public static final int getType(LoadAccountsTask task) {
      return task.type;
   }

   @Override
   public void doAction() {
      AppCore.INSTANCE.getModule(DBModule.class).runHelper(new AccountListCallback(this));
   }
}
