/*
 * Detail view of one video: the VideoData itself plus time-type codes, an update-time label, a
 * category string and optional share and product fields. The VideoData is the only mutable field
 * and is exposed through ValueHolder's getValue and setValue, so holder code can replace it in
 * place. equals and hashCode include that field, so replacing it changes both results for the same
 * instance. VideoDetailParser is the builder shown for this type.
 */
package app.bean;

import app.core.holder.ValueHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoDetail implements ValueHolder<VideoData> {
  /**
   * Not final so that setValue can replace it; it stays non-null because both the constructor and
   * setValue reject null.
   */
  private VideoData data;
  /**
   * May be null when the source had no time-type list; an empty list means the list was present
   * but held no known names.
   */
  private final List<Integer> diagramTimeTypes;
  private final String duration;
  private final String productDetailUrl;
  private final String productId;
  private final String productTitle;
  private final String shareUrl;
  private final String updateTimeStr;
  private final String cat;

  /**
   * data, updateTimeStr and cat must be non-null; the list and the five link and product strings
   * may be null.
   */
  public VideoDetail(VideoData data, List<Integer> diagramTimeTypes, String updateTimeStr, String cat, String shareUrl, String productId, String productTitle, String productDetailUrl, String duration) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    Intrinsics.checkParameterIsNotNull(updateTimeStr, "updateTimeStr");
    Intrinsics.checkParameterIsNotNull(cat, "cat");
    this.data = data;
    this.diagramTimeTypes = diagramTimeTypes;
    this.updateTimeStr = updateTimeStr;
    this.cat = cat;
    this.shareUrl = shareUrl;
    this.productId = productId;
    this.productTitle = productTitle;
    this.productDetailUrl = productDetailUrl;
    this.duration = duration;
  }

  @Override
  public final VideoData getValue() {
    return this.data;
  }

  @Override
  public final void setValue(VideoData data) {
    // Rejects null so the non-null rule set by the constructor still holds after a replacement.
    Intrinsics.checkParameterIsNotNull(data, "data");
    this.data = data;
  }

  public final VideoData getVideoData() {
    return this.data;
  }

  public final List<Integer> getDiagramTimeTypes() {
    return this.diagramTimeTypes;
  }

  public final String getDuration() {
    return this.duration;
  }

  public final String getProductDetailUrl() {
    return this.productDetailUrl;
  }

  public final String getProductId() {
    return this.productId;
  }

  public final String getProductTitle() {
    return this.productTitle;
  }

  public final String getShareUrl() {
    return this.shareUrl;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("VideoDetailBean(data=");
    sb.append(this.data);
    // Labels use "diagramTimeType" and snake_case product names instead of the field names.
    sb.append(", diagramTimeType=");
    sb.append(this.diagramTimeTypes);
    sb.append(", updateTimeStr=");
    sb.append(this.updateTimeStr);
    sb.append(", cat=");
    sb.append(this.cat);
    sb.append(", shareUrl=");
    sb.append(this.shareUrl);
    sb.append(", product_id=");
    sb.append(this.productId);
    sb.append(", product_title=");
    sb.append(this.productTitle);
    sb.append(", product_detail_url=");
    sb.append(this.productDetailUrl);
    sb.append(", duration=");
    sb.append(this.duration);
    sb.append(")");
    return sb.toString();
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof VideoDetail) {
        VideoDetail videoDetail = (VideoDetail) obj;
        // Compares all nine fields; data uses VideoData.equals and the list uses the list's own
        // equals, which compares elements in order.
        if (Intrinsics.areEqual((Object) this.data, (Object) videoDetail.data) && Intrinsics.areEqual((Object) this.diagramTimeTypes, (Object) videoDetail.diagramTimeTypes) && Intrinsics.areEqual((Object) this.updateTimeStr, (Object) videoDetail.updateTimeStr) && Intrinsics.areEqual((Object) this.cat, (Object) videoDetail.cat) && Intrinsics.areEqual((Object) this.shareUrl, (Object) videoDetail.shareUrl) && Intrinsics.areEqual((Object) this.productId, (Object) videoDetail.productId) && Intrinsics.areEqual((Object) this.productTitle, (Object) videoDetail.productTitle) && Intrinsics.areEqual((Object) this.productDetailUrl, (Object) videoDetail.productDetailUrl) && Intrinsics.areEqual((Object) this.duration, (Object) videoDetail.duration)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Polynomial hash with multiplier 31 over the nine fields in constructor order, each null
   * contributing 0; it reads the current data, so a later setValue changes the value.
   */
  public final int hashCode() {
    VideoData data = this.data;
    int durationHash = 0;
    int result = (data != null ? data.hashCode() : 0) * 31;
    List<Integer> diagramTimeTypes = this.diagramTimeTypes;
    result = (result + (diagramTimeTypes != null ? diagramTimeTypes.hashCode() : 0)) * 31;
    String updateTimeStr = this.updateTimeStr;
    result = (result + (updateTimeStr != null ? updateTimeStr.hashCode() : 0)) * 31;
    String cat = this.cat;
    result = (result + (cat != null ? cat.hashCode() : 0)) * 31;
    String shareUrl = this.shareUrl;
    result = (result + (shareUrl != null ? shareUrl.hashCode() : 0)) * 31;
    String productId = this.productId;
    result = (result + (productId != null ? productId.hashCode() : 0)) * 31;
    String productTitle = this.productTitle;
    result = (result + (productTitle != null ? productTitle.hashCode() : 0)) * 31;
    String productDetailUrl = this.productDetailUrl;
    result = (result + (productDetailUrl != null ? productDetailUrl.hashCode() : 0)) * 31;
    String duration = this.duration;
    if (duration != null) {
      durationHash = duration.hashCode();
    }
    return result + durationHash;
  }
}
