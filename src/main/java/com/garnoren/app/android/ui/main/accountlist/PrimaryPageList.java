/*
 * Builds a status page around a new PrimaryPageLoader made from the same context. The null check
 * on context runs only after the super call, so the loader receives the context first.
 */
package com.garnoren.app.android.ui.main.accountlist;

import android.content.Context;

import app.android.status.page.StatusPage;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryPageList extends StatusPage {

   public PrimaryPageList(Context context) {
      super(context, new PrimaryPageLoader(context));
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
