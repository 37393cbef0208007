/*
 * Reads result index 0 from a ProcessorBase and returns it as a ListBean, or null when there is no
 * result or the value has another type.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import app.bean.ListBean;
import app.library.process.ProcessorBase;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultExtractor extends Lambda<ListBean<?>> implements Function1<ProcessorBase, ListBean<?>> {
   public static final ResultExtractor INSTANCE = new ResultExtractor();

   ResultExtractor() {
      super(1);
   }

   @Override
   public final ListBean<?> invoke(ProcessorBase it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Pair<Boolean, Object> result = it.getResult(0);
      ListBean listBean;
      if(result != null) {
         Object second = result.getSecond();
         listBean = (ListBean)(!(second instanceof ListBean) ? null : second);
      } else {
         listBean = null;
      }

      // This second check can only pass through what the cast above already accepted, so null
      // stays null.
      return !(listBean instanceof ListBean) ? null : listBean;
   }
}
