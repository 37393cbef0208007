/*
 * Immutable holder for one VideoData in a small-video item, with value equality: two holders are
 * equal and hash alike exactly when their wrapped VideoData objects are equal under
 * Intrinsics.areEqual.
 */
package com.garnoren.app.android.ui.gooddetail.bean;

import app.bean.VideoData;

import kotlin.jvm.internal.Intrinsics;

public final class SmallVideoDataBean {
   private final VideoData videoDataBean;

   public final VideoData getVideoDataBean() {
      return this.videoDataBean;
   }

   public SmallVideoDataBean(VideoData videoDataBean) {
      super();
      // Null is rejected here, and the field is final, so videoDataBean stays non-null for the
      // object's whole life.
      Intrinsics.checkParameterIsNotNull(videoDataBean, "videoDataBean");
      this.videoDataBean = videoDataBean;
   }

   @Override
   public String toString() {
      return "GoodDetailSmallVideoDataBean(videoDataBean=" + this.videoDataBean + ")";
   }

   @Override
   public int hashCode() {
      VideoData videoData = this.videoDataBean;
      return videoData != null ? videoData.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SmallVideoDataBean) {
            SmallVideoDataBean that = (SmallVideoDataBean)other;
            if(Intrinsics.areEqual(this.videoDataBean, that.videoDataBean)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
