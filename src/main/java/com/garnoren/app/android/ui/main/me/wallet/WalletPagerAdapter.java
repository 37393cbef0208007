/*
 * Pager adapter with a fixed count of three pages. It builds one list page per index and gives
 * every page the same refresh callback.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import android.content.Context;

import app.android.status.page.StatusPage;
import app.library.ui.BaseView2;
import app.library.ui.PageAdapter;

import com.garnoren.app.android.ui.main.accountlist.PrimaryPageList;
import com.garnoren.app.android.ui.main.accountlist.SecondaryPageList;
import com.garnoren.app.android.ui.main.accountlist.TertiaryPageList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WalletPagerAdapter extends PageAdapter {
   private final Function0<Unit> refreshCallback;

   @Override
   public int getCount() {
      // A fixed count of three matches the three cases handled in createPage.
      return 3;
   }

   @Override
   public BaseView2<?> createPage(int index) {
      StatusPage page;
      // Indexes 0 and 1 map to their own lists; any other index, including 2, gets
      // TertiaryPageList.
      switch (index) {
      case 0:
         page = new PrimaryPageList(this.getContext());
         break;
      case 1:
         page = new SecondaryPageList(this.getContext());
         break;
      default:
         page = new TertiaryPageList(this.getContext());
      }

      // Every page shares the callback from the constructor, so a refresh triggered on any page
      // runs the same action.
      page.setRefreshCallback(this.refreshCallback);
      return page;
   }

   public WalletPagerAdapter(Context context, Function0<Unit> refreshCallback) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(refreshCallback, "refreshCallback");
      this.refreshCallback = refreshCallback;
   }
}
