package com.garnoren.app.android.ui.monitortiktokorder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.base.page.BaseSimplePageActivity;
import app.library.ui.IntentArgs;
import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(
   d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\u0002H\u0016J\b\u0010\u000e\u001a\u00020\u000fH\u0016R\u0012\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u0006R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"},
   d2 = {"Lcom/garnoren/app/android/ui/monitortiktokorder/MonitorTiktokOrderUI;", "Lcom/garnoren/app/android/general/ui/basicpage/BasicStatusPageUI;", "Lcom/garnoren/app/android/ui/monitortiktokorder/MonitorTiktokOrderPageDelegate;", "()V", "timeType", "", "Ljava/lang/Integer;", "videoId", "", "checkUIData", "", "mixDataBundle", "Lcom/garnoren/app/library/ui/MixDataBundle;", "generateDelegate", "onInitHeaderView", "", "app_release"},
   mv = {1, 1, 13}
)
public final class MonitorTiktokOrderUI extends BaseSimplePageActivity<OrderListController> {
   private String videoId;
   private Integer timeType;
   private HashMap viewCache;

   @Override
   public boolean checkUIData(IntentArgs mixDataBundle) {
      Intrinsics.checkParameterIsNotNull(mixDataBundle, "mixDataBundle");
      Uri uri = this.getUri();
      if(uri != null) {
         String value = uri.getQueryParameter("videoId");
         if(value != null) {
            this.videoId = value;
            uri = this.getUri();
            if(uri != null) {
               value = uri.getQueryParameter("timeType");
            } else {
               value = null;
            }

            this.timeType = value != null?StringsKt.toIntOrNull(value):null;
            return super.checkUIData(mixDataBundle);
         }
      }

      return false;
   }

   @Override
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void initViews() {
      super.initViews();
      this.addHeaderView(com.garnoren.app.android.R.layout.monitor_tiktok_order_ui_header);
      ImageView backBtn = (ImageView)this.findCachedView(ViewIds.backBtn);
      Intrinsics.checkExpressionValueIsNotNull(backBtn, "backBtn");
      ViewExtensionsKt.setOnViewClick(backBtn, new BackClickListener(this));
   }

   @Override
   public OrderListController createModel() {
      OrderListController delegate;
      if(this.timeType == null) {
         String id = this.videoId;
         if(id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
         }

         delegate = new OrderListController(this, id, 0);
      } else {
         String id = this.videoId;
         if(id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
         }

         int type = this.timeType.intValue();
         delegate = new OrderListController(this, id, type);
      }

      return delegate;
   }
}
