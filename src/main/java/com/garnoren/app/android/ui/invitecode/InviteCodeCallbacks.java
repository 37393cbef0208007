/*
 * Delivers the bind request's outcome to an InviteCodePresenter that is held weakly. If the
 * presenter still exists it gets onBindResult with the unboxed flag and the raw data; otherwise
 * the result is dropped. One stateless INSTANCE is shared.
 */
package com.garnoren.app.android.ui.invitecode;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the BindShortIdRequest: handed to the presenter while it is still alive.
 */
final class InviteCodeCallbacks extends Lambda<Unit> implements Function3<WeakReference<InviteCodePresenter>, Boolean, Object, Unit> {
   public static final InviteCodeCallbacks INSTANCE = new InviteCodeCallbacks();

   InviteCodeCallbacks() {
      super(3);
   }

   @Override
   public Unit invoke(WeakReference<InviteCodePresenter> ref, Boolean isSuccess, Object data) {
      InviteCodePresenter presenter = ref.get();
      if(presenter != null) {
         presenter.onBindResult(isSuccess.booleanValue(), data);
      }

      return Unit.INSTANCE;
   }
}
