package com.garnoren.app.android.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.base.page.BaseSimplePageActivity;
import app.android.status.page.StatusPage;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(
   d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0002H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u0007"},
   d2 = {"Lcom/garnoren/app/android/ui/message/MessageUI;", "Lcom/garnoren/app/android/general/ui/basicpage/BasicStatusPageUI;", "Lcom/garnoren/app/android/ui/message/MessagePageDelegate;", "()V", "generateDelegate", "onInitHeaderView", "", "app_release"},
   mv = {1, 1, 13}
)
public final class MessageUI extends BaseSimplePageActivity<MessageListPresenter> {
   private HashMap viewCache8;

   // Gives the click listeners access to the page of this UI.
   public static final StatusPage presenterOf(MessageUI ui) {
      return ui.getAdapter();
   }

   // Looks a view up once by id and keeps it for later calls.
   public View _$_findCachedViewById(int id) {
      if(this.viewCache8 == null) {
         this.viewCache8 = new HashMap();
      }

      View cached = (View)this.viewCache8.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache8.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public MessageListPresenter createModel() {
      return new MessageListPresenter(this);
   }

   @Override
   public void initViews() {
      super.initViews();
      this.addHeaderView(R.layout.message_ui_header);
      ImageView backButton = (ImageView)this._$_findCachedViewById(ViewIds.backBtn);
      Intrinsics.checkExpressionValueIsNotNull(backButton, "backBtn");
      ViewExtensionsKt.setOnViewClick((View)backButton, (Function1)(new BackButtonClickListener(this)));
      TextView clearButton = (TextView)this._$_findCachedViewById(ViewIds.clearBtn);
      Intrinsics.checkExpressionValueIsNotNull(clearButton, "clearBtn");
      ViewExtensionsKt.setOnViewClick((View)clearButton, (Function1)(new ClearButtonClickListener(this)));
   }
}
