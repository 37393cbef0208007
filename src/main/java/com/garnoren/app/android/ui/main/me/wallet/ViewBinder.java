/*
 * Callback run for the wallet screen's status views, with the view, its id and a state. In state 0
 * it either wires click handlers into the content view or sets the height of the error and loading
 * views. Other ids and other states are left untouched. Each click handler receives the content
 * root view and later launches its route with that view's context.
 */
package com.garnoren.app.android.ui.main.me.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewBinder extends Lambda<Unit> implements Function3<View, Integer, Integer, Unit> {
   final CollectionView fragment;

   ViewBinder(CollectionView fragment) {
      super(3);
      this.fragment = fragment;
   }

   /**
    * A null id or state would throw when unboxed.
    */
   @Override
   public Unit invoke(View view, Integer id, Integer state) {
      // Bound when the state view is shown (state 0).
      if (state.intValue() == 0) this.bindViews(view, id.intValue());
      return Unit.INSTANCE;
   }

   public final void bindViews(View view, int id) {
      // Throws on a null view before any lookup is made.
      Intrinsics.checkParameterIsNotNull(view, "view");
      // Each child lookup must succeed. A missing child makes its null check throw, and the
      // handlers after it are then never bound.
      if (id == R.id.content) {
         LinearLayout vipContainer = (LinearLayout) view.findViewById(ViewIds.vipContainer);
         Intrinsics.checkExpressionValueIsNotNull(vipContainer, "vipContainer");
         // The VIP area opens the payment page. The balance tips, balance text and money image all
         // open the balance page. The message area opens the message page.
         ViewExtensionsKt.setOnViewClick(vipContainer, new VipContainerClick(view));
         TextView balanceTipsTxt = (TextView) view.findViewById(ViewIds.balanceTipsTxt);
         Intrinsics.checkExpressionValueIsNotNull(balanceTipsTxt, "balanceTipsTxt");
         ViewExtensionsKt.setOnViewClick(balanceTipsTxt, new BalanceTipsClick(view));
         TextView balanceTxt = (TextView) view.findViewById(ViewIds.balanceTxt);
         Intrinsics.checkExpressionValueIsNotNull(balanceTxt, "balanceTxt");
         ViewExtensionsKt.setOnViewClick(balanceTxt, new BalanceClick(view));
         ImageView moneyImg = (ImageView) view.findViewById(ViewIds.moneyImg);
         Intrinsics.checkExpressionValueIsNotNull(moneyImg, "moneyImg");
         ViewExtensionsKt.setOnViewClick(moneyImg, new MoneyClick(view));
         LinearLayout messageContainer = (LinearLayout) view.findViewById(ViewIds.messageContainer);
         Intrinsics.checkExpressionValueIsNotNull(messageContainer, "messageContainer");
         ViewExtensionsKt.setOnViewClick(messageContainer, new MessageClick(view));
      } else if (id == R.id.error || id == R.id.loading) {
         // Only the height is given; the width keeps its default.
         ViewExtensionsKt.setSize$default(view, null, Integer.valueOf((int) ViewExtensionsKt.getServiceComponent(this.fragment.getContext()).getDimension2(R.dimen.dp_120)), 1, null);
      }
   }
}
