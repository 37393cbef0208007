/*
 * Turns a finished processor's outcome into an optional error message. On failure, it reads result
 * slot 0 of a ProcessorBase and returns that pair's second value if it is a String. A success, an
 * argument that is not a ProcessorBase, or a missing or non-String result all yield null.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.action;

import app.library.process.ProcessorBase;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DeleteMessageExtractor extends Lambda<Object> implements Function2<Boolean, Object, Object> {
   public static final DeleteMessageExtractor INSTANCE = new DeleteMessageExtractor();

   DeleteMessageExtractor() {
      super(2);
   }

   @Override
   public Object invoke(Boolean success, Object processor) {
      return this.extractMessage(success.booleanValue(), processor);
   }

   public final String extractMessage(boolean success, Object processor) {
      String none = null;
      String message;
      if(!success) {
         ProcessorBase base;
         if(processor instanceof ProcessorBase) {
            base = (ProcessorBase)processor;
         } else {
            base = null;
         }

         if(base != null) {
            // Only slot 0 is consulted, and a null pair returns null at once.
            Pair<Boolean, Object> result = base.getResult(0);
            message = none;
            if(result == null) {
               return message;
            }

            Object value = result.getSecond();
            message = none;
            if(value instanceof String) {
               message = (String)value;
            }

            return message;
         }
      }

      message = null;
      return message;
   }
}
