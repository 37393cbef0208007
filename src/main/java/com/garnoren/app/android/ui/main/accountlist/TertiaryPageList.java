/*
 * Builds a status page around a new TertiaryPageLoader made from the same context. The context
 * null check runs after the super call.
 */
package com.garnoren.app.android.ui.main.accountlist;

import android.content.Context;

import app.android.status.page.StatusPage;

import kotlin.jvm.internal.Intrinsics;

public final class TertiaryPageList extends StatusPage {
   public TertiaryPageList(Context context) {
      super(context, new TertiaryPageLoader(context));
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
