/*
 * Zero-argument action, hence arity 0, that asks the presenter's host StatusPage for content along
 * with a new DeleteAllMessageRequest. invoke runs it and returns Unit.
 */
package com.garnoren.app.android.ui.message;

import app.api.request.DeleteAllMessageRequest;
import app.android.status.page.StatusPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadFirstPageAction extends Lambda<Unit> implements Function0<Unit> {
   final MessageListPresenter delegate;

   LoadFirstPageAction(MessageListPresenter delegate) {
      super(0);
      this.delegate = delegate;
   }

   @Override
   public Unit invoke() {
      loadFirstPage();
      return Unit.INSTANCE;
   }

   public final void loadFirstPage() {
      StatusPage host = this.delegate.getHost();
      // Nothing is requested while getHost returns null. Otherwise the request goes out with 0,
      // the presenter's delete id and a null third argument.
      if(host != null) {
         host.requestPageContent(0, MessageListPresenter.getDeleteId(this.delegate), null, new DeleteAllMessageRequest());
      }

   }
}
