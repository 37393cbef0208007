package com.garnoren.app.android.ui.main.auth;

import app.library.ui.ViewPresenter;
import app.library.ui.LazyLoadResult;
import app.library.ui.IntentArgs;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00162\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0016B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0005J\u0006\u0010\t\u001a\u00020\nJ\b\u0010\u000b\u001a\u00020\u0003H\u0016J\u0006\u0010\f\u001a\u00020\nJ\u0006\u0010\r\u001a\u00020\nJ\u0016\u0010\u000e\u001a\u00020\n2\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0007J\u0010\u0010\u000f\u001a\u00020\n2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\b\u0010\u0012\u001a\u00020\nH\u0014J\u0006\u0010\u0013\u001a\u00020\nJ\u0006\u0010\u0014\u001a\u00020\nJ\u0006\u0010\u0015\u001a\u00020\nR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017",
   d2 = {"Lcom/garnoren/app/android/ui/main/pages/douplus/DouPlusPagePresenter;", "Lcom/garnoren/app/library/ui/BaseMethodPresenter;", "Lcom/garnoren/app/android/ui/main/pages/douplus/IDouPlusPageView;", "Lcom/garnoren/app/android/ui/main/pages/douplus/DouPlusMethod;", "view", "(Lcom/garnoren/app/android/ui/main/pages/douplus/IDouPlusPageView;)V", "aliUserCount", "", "tiktokUserCount", "checkUserCount", "", "generateMethod", "onAliUserInsert", "onAliUserRemoved", "onCheckUserCountCallback", "onInitPresenter", "mixDataBundle", "Lcom/garnoren/app/library/ui/MixDataBundle;", "onLazyLoad", "onTiktokUserInsert", "onTiktokUserRemoved", "stopAll", "Companion", "app_release"},
   mv = {1, 1, 13}
)
public final class DouPlusPagePresenter extends ViewPresenter<IDouPlusPageView, DouPlusMethod> {
   public static final Companion companion = new Companion(null);
   private int aliUserCount;
   private int tiktokUserCount;

   @Override
   public DouPlusMethod lifeStateCallback() {
      return new DouPlusMethod(this);
   }

   public final void onCheckUserCountCallback(int aliUserCount, int tiktokUserCount) {
      this.aliUserCount = aliUserCount;
      this.tiktokUserCount = tiktokUserCount;
      this.putLazyLoadParams(0, LazyLoadResult.COMPANION.getFailure());
   }

   @Override
   public void onInitPresenter(IntentArgs mixDataBundle) {
      Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
      this.checkUserCount();
   }

   @Override
   protected void onLazyLoad() {
      if (this.getLazyLoadParams(0) != null) {
         this.consumeLazyLoadParams(0);
         this.consumeLazyLoadParams(1);
         if (this.aliUserCount != 0 && this.tiktokUserCount != 0) {
            this.getView().showAllAuthorized();
         } else {
            this.getView().showAuthState(this.aliUserCount == 0, this.tiktokUserCount == 0);
         }
      }

      if (this.getLazyLoadParams(1) != null) {
         this.consumeLazyLoadParams(1);
         this.getView().showLoadingState();
      }

   }

   public final void checkUserCount() {
      this.aliUserCount = 0;
      this.tiktokUserCount = 0;
      this.putLazyLoadParams(1, LazyLoadResult.COMPANION.getFailure());
      this.getPresenter().loadData();
   }

   public final void onAliUserInsert() {
      if (this.aliUserCount++ == 0) {
         this.putLazyLoadParams(0, LazyLoadResult.COMPANION.getFailure());
      }

   }

   public final void onAliUserRemoved() {
      --this.aliUserCount;
      if (this.aliUserCount <= 0) {
         this.aliUserCount = 0;
         this.getView().hideProgress();
         this.putLazyLoadParams(0, LazyLoadResult.COMPANION.getFailure());
      }

   }

   public final void onTiktokUserInsert() {
      if (this.tiktokUserCount++ == 0) {
         this.putLazyLoadParams(0, LazyLoadResult.COMPANION.getFailure());
      }

   }

   public final void onTiktokUserRemoved() {
      --this.tiktokUserCount;
      if (this.tiktokUserCount <= 0) {
         this.tiktokUserCount = 0;
         this.getView().hideProgress();
         this.putLazyLoadParams(0, LazyLoadResult.COMPANION.getFailure());
      }

   }

   public final void stopAll() {
      this.consumeAllLazyLoadParams();
      this.getView().hideProgress();
      this.getPresenter().refreshPage();
      this.getView().showLoadingState();
      this.checkUserCount();
   }

   public DouPlusPagePresenter(IDouPlusPageView view) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
