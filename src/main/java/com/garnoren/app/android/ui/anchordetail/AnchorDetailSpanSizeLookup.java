/*
 * Grid span lookup that sizes each position by the type of item the owner's adapter holds there,
 * querying the adapter on every call.
 */
package com.garnoren.app.android.ui.anchordetail;

import android.support.v7.widget.GridLayoutManager;

import app.android.status.page.ItemAdapter;
import com.garnoren.app.android.ui.anchordetail.data.SmallVideoData;

public final class AnchorDetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

   // Small video items take one span, all other items take three
   @Override
   public int getSpanSize(int position) {
      // A null adapter or a null item skips both checks and yields 3, as does any item that is not
      // SmallVideoData.
      ItemAdapter anchorAdapter = AnchorDetailPageDelegate.getItemAdapter(owner);
      Object data;
      if(anchorAdapter!=null){
         data = anchorAdapter.getDataAt(position);
         if(data!=null){
            boolean isSmallVideo = data instanceof SmallVideoData;
            if(isSmallVideo){
               return 1;
            }
         }
      }

      return 3;
   }

   final AnchorDetailPageDelegate owner;

   AnchorDetailSpanSizeLookup(AnchorDetailPageDelegate owner) {
      super();
      this.owner = owner;
   }
}
