/*
 * Immutable value holding an account count, its limit and a card level; equality, hashing and the
 * text form are built from all three fields.
 */
package com.garnoren.app.android.ui.monitortiktokaccount.bean;

public final class CheckTiktokAccountCountBean {
   private final int cardLevel;
   private final int count;
   private final int limitCount;

   public CheckTiktokAccountCountBean(int count, int limitCount, int cardLevel) {
      this.count = count;
      this.limitCount = limitCount;
      this.cardLevel = cardLevel;
   }

   public final int getCardLevel() {
      return this.cardLevel;
   }

   public final int getCount() {
      return this.count;
   }

   public final int getLimitCount() {
      return this.limitCount;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise equal starts false and becomes true
      // only when the other object is this type and count, limitCount and cardLevel all match.
      boolean equal = true;
      boolean mismatch = false;
      if(this != other) {
         equal = mismatch;
         if(other instanceof CheckTiktokAccountCountBean) {
            CheckTiktokAccountCountBean bean = (CheckTiktokAccountCountBean)other;
            equal = mismatch;
            if(this.count == bean.count) {
               equal = mismatch;
               if(this.limitCount == bean.limitCount) {
                  equal = mismatch;
                  if(this.cardLevel == bean.cardLevel) {
                     equal = true;
                  }
               }
            }
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31; for example, count 2, limitCount 5 and cardLevel 1
      // give (2*31+5)*31+1 = 2078.
      return (this.count * 31 + this.limitCount) * 31 + this.cardLevel;
   }

   @Override
   public String toString() {
      return "CheckTiktokAccountCountBean(count=" + this.count + ", limitCount=" + this.limitCount + ", cardLevel=" + this.cardLevel + ")";
   }
}
