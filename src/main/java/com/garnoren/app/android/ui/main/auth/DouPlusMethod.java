/*
 * Method object for DouPlusPagePresenter, created in its lifeStateCallback. On construction it
 * subscribes four receivers to DispatcherModule: one general receiver, and the "tiktokAuth",
 * "aliAuth" and "dataRemoved" categories. On release it unsubscribes all of them. loadData runs a
 * two-step process, a row count followed by an HTTP AliUserListRequest, and hands the result to
 * PageCountUpdater, which feeds the counts back to the page presenter.
 */
package com.garnoren.app.android.ui.main.auth;

import com.garnoren.app.android.environment.integration.DispatcherModule;
import app.process.payment.CountRowsProcess;
import app.api.request.AliUserListRequest;
import app.config.AppCore;
import app.library.process.HttpProcessItem;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;
import app.library.process.ProcessorFactory;
import app.library.ui.BasePresenter;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class DouPlusMethod extends BasePresenter<DouPlusPagePresenter> {
   /**
    * Each receiver is kept in a field so that the same instance can be passed to the matching
    * remove call.
    */
   private final AuthResetListener authResetListener;
   private final TiktokAuthListener tiktokAuthListener;
   private final AliAuthListener aliAuthListener;
   private final DataRemovedListener dataRemovedListener;
   /**
    * Handle returned by addDispatchReceiver. It is the only way to unregister authResetListener.
    */
   private final int authRegistration;

   // gives the listeners of this package access to the presenter reference
   public static final WeakReference getViewRef(DouPlusMethod method) {
      // Listeners call get on the returned WeakReference and must handle null, because the page
      // presenter may be gone.
      return method.getPresenter();
   }

   @Override
   protected void onReleased() {
      super.onReleased();
      // refreshPage only calls destroy.
      this.refreshPage();
      AppCore.INSTANCE.getModule(DispatcherModule.class).removeDispatchReceiver(this.authRegistration);
      // The category strings must match those used in the constructor exactly, or the receiver
      // stays registered.
      AppCore.INSTANCE.getModule(DispatcherModule.class).removeCategoryReceiver("tiktokAuth", this.tiktokAuthListener);
      AppCore.INSTANCE.getModule(DispatcherModule.class).removeCategoryReceiver("aliAuth", this.aliAuthListener);
      AppCore.INSTANCE.getModule(DispatcherModule.class).removeCategoryReceiver("dataRemoved", this.dataRemovedListener);
   }

   public final void loadData() {
      // The work is requested under item key 0. The processor runs CountRowsProcess and an
      // HttpProcessItem for AliUserListRequest(0), and PageCountUpdater receives the presenter
      // reference and the outcome.
      this.requestItemUnique(0, ProcessorFactory.createProcessor(
            ProcessBuilderKt.createBuilder(null, false, false, 0, null, PageStateFunction.INSTANCE, null, 95, null),
            new ProcessItem[]{new CountRowsProcess(ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null)),
            new HttpProcessItem(new AliUserListRequest(0), AppCore.INSTANCE.getHttpModule(),
            ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null))}), PageCountUpdater.INSTANCE);
   }

   public final void refreshPage() {
      // Also called from stopAll before checkUserCount starts a new loadData.
      this.destroy();
   }

   public DouPlusMethod(DouPlusPagePresenter presenter) {
      super(presenter);
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      // All listeners are built before any registration, so each one is complete when it is
      // subscribed.
      this.authResetListener = new AuthResetListener(this);
      this.tiktokAuthListener = new TiktokAuthListener(this);
      this.aliAuthListener = new AliAuthListener(this);
      this.dataRemovedListener = new DataRemovedListener(this);
      // Registration happens at construction, so dispatches can arrive as soon as the method
      // object exists.
      this.authRegistration = AppCore.INSTANCE.getModule(DispatcherModule.class).addDispatchReceiver(this.authResetListener);
      AppCore.INSTANCE.getModule(DispatcherModule.class).registerCategoryReceiver("tiktokAuth", this.tiktokAuthListener);
      AppCore.INSTANCE.getModule(DispatcherModule.class).registerCategoryReceiver("aliAuth", this.aliAuthListener);
      AppCore.INSTANCE.getModule(DispatcherModule.class).registerCategoryReceiver("dataRemoved", this.dataRemovedListener);
   }
}
