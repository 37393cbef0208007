/*
 * Process step that deletes one stored account by dyUid. It hands the database work to DBModule's
 * runHelper with a DeleteAccountCallback, which reports back through deliverResult.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.task;

import app.config.AppCore;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;

import com.garnoren.app.android.environment.database.DBModule;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountTask extends ProcessItem {
   private final String dyUid;

   public DeleteAccountTask(String dyUid) {
      super(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null));
      // A null dyUid throws here, after the superclass is built but before the field is set.
      Intrinsics.checkParameterIsNotNull(dyUid, "dyUid");
      this.dyUid = dyUid;
   }

   public static final String getDyUid(DeleteAccountTask task) {
      return task.dyUid;
   }

   @Override
   public void doAction() {
      AppCore.INSTANCE.getModule(DBModule.class).runHelper(new DeleteAccountCallback(this));
   }
}
