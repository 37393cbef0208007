package com.garnoren.app.android.ui.anchordetail;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.garnoren.app.android.R;
import app.android.status.page.StatusPage;
import app.base.page.FixedBasePage;
import app.config.AppCore;
import app.ui.display.DisplayHelper;
import app.view.ViewExtensionsKt;
import app.library.ui.IntentArgs;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(
   d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0003J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u0002H\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.¢\u0006\u0002\n\u0000¨\u0006\r"},
   d2 = {"Lcom/garnoren/app/android/ui/anchordetail/AnchorDetailUI;", "Lcom/garnoren/app/android/general/ui/basicpage/BasicPageUI;", "Lcom/garnoren/app/android/general/page/status/StatusPage;", "()V", "anchorId", "", "checkUIData", "", "mixDataBundle", "Lcom/garnoren/app/library/ui/MixDataBundle;", "generatePage", "onInitHeaderView", "", "app_release"},
   mv = {1, 1, 13}
)
public final class AnchorDetailUI extends FixedBasePage<StatusPage> {

   @Override
   public boolean checkUIData(IntentArgs mixDataBundle) {
      Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
      Uri uri = this.getUri();
      if(uri != null) {
         String queryParameter = uri.getQueryParameter("anchorId");
         if(queryParameter != null) {
            this.anchorId = queryParameter;
            return true;
         }
      }

      return false;
   }

   // Looks views up by id once and caches them
   @Override
   public View findCachedView(int id) {
      if(this.viewCache5 == null) {
         this.viewCache5 = new HashMap<>();
      }

      View view = (View) this.viewCache5.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache5.put(id, view);
      }

      return view;
   }

   @Override
   public StatusPage createAdapter() {
      Object companion = StatusPage.Companion;
      String anchorId = this.anchorId;
      if(anchorId == null) {
         Intrinsics.throwUninitializedPropertyAccessException("anchorId");
         throw null;
      }

      AnchorDetailPageDelegate delegate = new AnchorDetailPageDelegate(this, anchorId);
      return new StatusPage(this, delegate);
   }

   @Override
   public void initViews() {
      AppCore.INSTANCE.getResourceModule().setTranslucentStatus(this, false);
      this.addHeaderView(R.layout.anchor_detail_ui_header);
      View statusBarPlaceholder = this.findCachedView(R.id.statusBarPlaceholder);
      Intrinsics.checkExpressionValueIsNotNull(statusBarPlaceholder, "statusBarPlaceholder");
      ViewExtensionsKt.setSize$default(statusBarPlaceholder, null, Integer.valueOf(AppCore.INSTANCE.getResourceModule().getStatusBarHeight()), 1, null);
      ImageView backBtn = (ImageView)this.findCachedView(R.id.backBtn);
      Intrinsics.checkExpressionValueIsNotNull(backBtn, "backBtn");
      ViewExtensionsKt.setOnViewClick(backBtn, new AnchorDetailBackClickListener(this));
   }

   private HashMap viewCache5;
   private String anchorId;
}
