/*
 * Singleton three-argument callback that wires click and page listeners onto a freshly shown state
 * view. The id picks the layout: R.id.auth gets the two auth buttons, each launching a deep link.
 * R.id.page gets the two account tab buttons and the view pager, so tapping a button moves the
 * pager and swiping the pager moves the highlight.
 */
package com.garnoren.app.android.ui.main.auth;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.garnoren.app.android.R;
import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthViewBinder extends Lambda<Unit> implements Function3<View, Integer, Integer, Unit> {
   /**
    * Holds no state, so one shared instance serves every call.
    */
   public static final AuthViewBinder INSTANCE = new AuthViewBinder();

   AuthViewBinder() {
      super(3);
   }

   /**
    * For any state other than 0, nothing is wired.
    */
   @Override
   public Unit invoke(View view, Integer id, Integer state) {
      // Bound when the state view is shown (state 0).
      if (state.intValue() == 0) this.bindPage(view, id.intValue());
      return Unit.INSTANCE;
   }

   public final void bindPage(View view, int id) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // Any id other than R.id.auth or R.id.page leaves the view untouched.
      if (id != R.id.auth) {
         if (id == R.id.page) {
            TextView button = (TextView) view.findViewById(ViewIds.tiktokAccountBtn);
            Intrinsics.checkExpressionValueIsNotNull(button, "tiktokAccountBtn");
            // Every handler captures the root view and looks up its buttons in it on each event.
            ViewExtensionsKt.setOnViewClick(button, new TiktokTabSelectHandler(view));
            button = (TextView) view.findViewById(ViewIds.aliAccountBtn);
            Intrinsics.checkExpressionValueIsNotNull(button, "aliAccountBtn");
            ViewExtensionsKt.setOnViewClick(button, new AliTabSelectHandler(view));
            ViewPager pager = (ViewPager) view.findViewById(ViewIds.viewPager);
            Intrinsics.checkExpressionValueIsNotNull(pager, "viewPager");
            // Keeps the button highlight in step with swipes, not only with taps.
            ViewExtensionsKt.setOnPageChangeListener(pager, new PageChangeHandler(view));
         }
      } else {
         // Each auth button gets its own handler, which opens the matching route.
         TextView authButton = (TextView) view.findViewById(ViewIds.aliAuthBtn);
         Intrinsics.checkExpressionValueIsNotNull(authButton, "aliAuthBtn");
         ViewExtensionsKt.setOnViewClick(authButton, new AliAuthClickHandler(view));
         authButton = (TextView) view.findViewById(ViewIds.tiktokAuthBtn);
         Intrinsics.checkExpressionValueIsNotNull(authButton, "tiktokAuthBtn");
         ViewExtensionsKt.setOnViewClick(authButton, new TiktokAuthClickHandler(view));
      }

   }
}
