/*
 * Two-argument function that pulls the value at result index 1 from a ProcessorBase when the call
 * succeeded, returning null in every other case.
 */
package com.garnoren.app.android.ui.monitortiktokvideo;

import app.library.process.ProcessorBase;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PairValueExtractor extends Lambda implements Function2 {
   public static final PairValueExtractor INSTANCE = new PairValueExtractor();

   PairValueExtractor() {
      super(2);
   }

   @Override
   public Object invoke(Object success, Object data) {
      return this.extractPairValue(((Boolean)success).booleanValue(), data);
   }

   public final Object extractPairValue(boolean success, Object data) {
      Object value = null;
      // A failed call or data of another type short-circuits to null.
      if(success && data instanceof ProcessorBase) {
         Pair<Boolean, Object> result = ((ProcessorBase)data).getResult(1);
         if(result != null) {
            Object second = result.getSecond();
            // Any non-null second passes this test, so a null second still yields null.
            if(second instanceof Object) {
               value = second;
            }
         }
      }

      return value;
   }
}
