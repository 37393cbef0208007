/*
 * Builds a status page around a new SecondaryPageLoader made from the same context. The context
 * null check runs after the super call.
 */
package com.garnoren.app.android.ui.main.accountlist;

import android.content.Context;

import app.android.status.page.StatusPage;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryPageList extends StatusPage {
   public SecondaryPageList(Context context) {
      super(context, new SecondaryPageLoader(context));
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
