/*
 * Main-thread action posted by H5ChromeClient.onReceivedTitle. It passes the received title to the
 * client's weakly held view through showMessage2 and skips the call if the view has been
 * collected.
 */
package com.garnoren.app.android.ui.h5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SetTitleAction extends Lambda implements Function0 {
   final String title;
   final H5ChromeClient owner;

   SetTitleAction(H5ChromeClient owner, String title) {
      super(0);
      this.owner = owner;
      this.title = title;
   }

   @Override
   public Object invoke() {
      this.invokeSetTitle();
      return Unit.INSTANCE;
   }

   public final void invokeSetTitle() {
      H5View ui = (H5View)H5ChromeClient.access$getUiRef$p(this.owner).get();
      if(ui != null) {
         ui.showMessage2(this.title);
      }

   }
}
