/*
 * Immutable record of one video and its statistics: an id, author fields, cover and description,
 * counts and rates held as preformatted strings, a subscribe flag, a server category label with
 * its colors in both int and string form, and a deletion flag. The first constructor checks
 * fourteen parameters for null and stores all twenty-four values as given. The second constructor
 * applies a bit mask of defaults before delegating to the first; VideoDataParser uses it to set an
 * empty time. equals and hashCode cover every field in constructor order.
 */
package app.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoData {
  private final String avatar;
  /**
   * Must be non-null, and it is the first field compared in equals and hashed in hashCode.
   */
  private final String awemeId;
  /**
   * The int color and its string form are stored independently; nothing here derives one from the
   * other, so they can disagree if the caller passes mismatched values.
   */
  private final int categoryBg;
  private final String categoryBgStr;
  /**
   * Same pairing as categoryBg and categoryBgStr, for the text color.
   */
  private final int categoryColor;
  private final String categoryColorStr;
  /**
   * Counts and rates are strings, so callers read them as display text, not numbers.
   */
  private final String commentCount;
  private final String coverUrl;
  private final String createTime;
  private final String desc;
  private final String diggCount;
  private final String diggRate;
  private final boolean isDel;
  private final String forwardCount;
  private final String forwardRate;
  private final String nickname;
  private final String playCount;
  /**
   * Nullable label, unlike the two color strings that accompany it.
   */
  private final String serverCategory;
  private final String shareCount;
  private final String shareRate;
  private final boolean subscribe;
  /**
   * Non-null, but may be the empty string when built through the defaults constructor.
   */
  private final String time;
  private final String uid;
  private final String updateTime;

  /**
   * Non-null parameters: aweme_id, coverUrl, desc, time, the six counts, the three rates and the
   * two color strings; uid, updateTime, createTime, nickname, avatar and serverCategory may be
   * null.
   */
  public VideoData(String aweme_id, String uid, String coverUrl, String desc, String time, String play_count, String digg_count, String updateTime, String createTime, String digg_rate, String comment_count, String share_count, String forward_count, String forward_rate, String share_rate, boolean subscribe, String nickname, String avatar, String serverCategory, int categoryBg, String categoryBgStr, int categoryColor, String categoryColorStr, boolean isDel) {
    // Checks run in parameter order, so the exception names the first null one found.
    Intrinsics.checkParameterIsNotNull(aweme_id, "aweme_id");
    Intrinsics.checkParameterIsNotNull(coverUrl, "coverUrl");
    Intrinsics.checkParameterIsNotNull(desc, "desc");
    Intrinsics.checkParameterIsNotNull(time, "time");
    Intrinsics.checkParameterIsNotNull(play_count, "play_count");
    Intrinsics.checkParameterIsNotNull(digg_count, "digg_count");
    Intrinsics.checkParameterIsNotNull(digg_rate, "digg_rate");
    Intrinsics.checkParameterIsNotNull(comment_count, "comment_count");
    Intrinsics.checkParameterIsNotNull(share_count, "share_count");
    Intrinsics.checkParameterIsNotNull(forward_count, "forward_count");
    Intrinsics.checkParameterIsNotNull(forward_rate, "forward_rate");
    Intrinsics.checkParameterIsNotNull(share_rate, "share_rate");
    Intrinsics.checkParameterIsNotNull(categoryBgStr, "categoryBgStr");
    Intrinsics.checkParameterIsNotNull(categoryColorStr, "categoryColorStr");
    this.awemeId = aweme_id;
    this.uid = uid;
    this.coverUrl = coverUrl;
    this.desc = desc;
    this.time = time;
    this.playCount = play_count;
    this.diggCount = digg_count;
    this.updateTime = updateTime;
    this.createTime = createTime;
    this.diggRate = digg_rate;
    this.commentCount = comment_count;
    this.shareCount = share_count;
    this.forwardCount = forward_count;
    this.forwardRate = forward_rate;
    this.shareRate = share_rate;
    this.subscribe = subscribe;
    this.nickname = nickname;
    this.avatar = avatar;
    this.serverCategory = serverCategory;
    this.categoryBg = categoryBg;
    this.categoryBgStr = categoryBgStr;
    this.categoryColor = categoryColor;
    this.categoryColorStr = categoryColorStr;
    this.isDel = isDel;
  }

  // Bit 0x10 of defaultsMask replaces time with an empty string
  public VideoData(String aweme_id, String uid, String coverUrl, String desc, String time, String play_count, String digg_count, String updateTime, String createTime, String digg_rate, String comment_count, String share_count, String forward_count, String forward_rate, String share_rate, boolean subscribe, String nickname, String avatar, String serverCategory, int categoryBg, String categoryBgStr, int categoryColor, String categoryColorStr, boolean isDel, int defaultsMask, DefaultConstructorMarker marker) {
    // No other bit of defaultsMask is examined and marker is ignored. VideoDataParser passes mask
    // 16 with a null time: 16 & 0x10 is 16, not 0, so "" replaces the null and the non-null check
    // on time passes.
    this(aweme_id, uid, coverUrl, desc, (defaultsMask & 0x10) != 0 ? "" : time, play_count, digg_count, updateTime, createTime, digg_rate, comment_count, share_count, forward_count, forward_rate, share_rate, subscribe, nickname, avatar, serverCategory, categoryBg, categoryBgStr, categoryColor, categoryColorStr, isDel);
  }

  public final String getAvatar() {
    return this.avatar;
  }

  public final String getAwemeId() {
    return this.awemeId;
  }

  public final int getCategoryBg() {
    return this.categoryBg;
  }

  public final String getCategoryBgStr() {
    return this.categoryBgStr;
  }

  public final int getCategoryColor() {
    return this.categoryColor;
  }

  public final String getCategoryColorStr() {
    return this.categoryColorStr;
  }

  public final String getCommentCount() {
    return this.commentCount;
  }

  public final String getCoverUrl() {
    return this.coverUrl;
  }

  public final String getCreateTime() {
    return this.createTime;
  }

  public final String getDesc() {
    return this.desc;
  }

  public final String getDiggCount() {
    return this.diggCount;
  }

  public final String getDiggRate() {
    return this.diggRate;
  }

  public final String getForwardCount() {
    return this.forwardCount;
  }

  public final String getForwardRate() {
    return this.forwardRate;
  }

  public final String getNickname() {
    return this.nickname;
  }

  public final String getPlayCount() {
    return this.playCount;
  }

  public final String getServerCategory() {
    return this.serverCategory;
  }

  public final String getShareCount() {
    return this.shareCount;
  }

  public final String getShareRate() {
    return this.shareRate;
  }

  public final boolean getSubscribe() {
    return this.subscribe;
  }

  public final String getTime() {
    return this.time;
  }

  public final String getUid() {
    return this.uid;
  }

  public final String getUpdateTime() {
    return this.updateTime;
  }

  public final boolean isDel() {
    return this.isDel;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // Labels use the snake_case names of the constructor parameters such as play_count, and the
    // prefix "VideoDataBean", not the field names.
    sb.append("VideoDataBean(aweme_id=");
    sb.append(this.awemeId);
    sb.append(", uid=");
    sb.append(this.uid);
    sb.append(", coverUrl=");
    sb.append(this.coverUrl);
    sb.append(", desc=");
    sb.append(this.desc);
    sb.append(", time=");
    sb.append(this.time);
    sb.append(", play_count=");
    sb.append(this.playCount);
    sb.append(", digg_count=");
    sb.append(this.diggCount);
    sb.append(", updateTime=");
    sb.append(this.updateTime);
    sb.append(", createTime=");
    sb.append(this.createTime);
    sb.append(", digg_rate=");
    sb.append(this.diggRate);
    sb.append(", comment_count=");
    sb.append(this.commentCount);
    sb.append(", share_count=");
    sb.append(this.shareCount);
    sb.append(", forward_count=");
    sb.append(this.forwardCount);
    sb.append(", forward_rate=");
    sb.append(this.forwardRate);
    sb.append(", share_rate=");
    sb.append(this.shareRate);
    sb.append(", subscribe=");
    sb.append(this.subscribe);
    sb.append(", nickname=");
    sb.append(this.nickname);
    sb.append(", avatar=");
    sb.append(this.avatar);
    sb.append(", serverCategory=");
    sb.append(this.serverCategory);
    sb.append(", categoryBg=");
    sb.append(this.categoryBg);
    sb.append(", categoryBgStr=");
    sb.append(this.categoryBgStr);
    sb.append(", categoryColor=");
    sb.append(this.categoryColor);
    sb.append(", categoryColorStr=");
    sb.append(this.categoryColorStr);
    sb.append(", isDel=");
    sb.append(this.isDel);
    sb.append(")");
    return sb.toString();
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof VideoData) {
        VideoData videoData = (VideoData) obj;
        // Compares the fifteen string fields from aweme_id through share_rate first, null-safely,
        // and stops at the first mismatch.
        if (Intrinsics.areEqual((Object) this.awemeId, (Object) videoData.awemeId) && Intrinsics.areEqual((Object) this.uid, (Object) videoData.uid) && Intrinsics.areEqual((Object) this.coverUrl, (Object) videoData.coverUrl) && Intrinsics.areEqual((Object) this.desc, (Object) videoData.desc) && Intrinsics.areEqual((Object) this.time, (Object) videoData.time) && Intrinsics.areEqual((Object) this.playCount, (Object) videoData.playCount) && Intrinsics.areEqual((Object) this.diggCount, (Object) videoData.diggCount) && Intrinsics.areEqual((Object) this.updateTime, (Object) videoData.updateTime) && Intrinsics.areEqual((Object) this.createTime, (Object) videoData.createTime) && Intrinsics.areEqual((Object) this.diggRate, (Object) videoData.diggRate) && Intrinsics.areEqual((Object) this.commentCount, (Object) videoData.commentCount) && Intrinsics.areEqual((Object) this.shareCount, (Object) videoData.shareCount) && Intrinsics.areEqual((Object) this.forwardCount, (Object) videoData.forwardCount) && Intrinsics.areEqual((Object) this.forwardRate, (Object) videoData.forwardRate) && Intrinsics.areEqual((Object) this.shareRate, (Object) videoData.shareRate)) {
          // Booleans and ints are compared with ==; the remaining strings still go through
          // areEqual because nickname, avatar and serverCategory may be null.
          if ((this.subscribe == videoData.subscribe) && Intrinsics.areEqual((Object) this.nickname, (Object) videoData.nickname) && Intrinsics.areEqual((Object) this.avatar, (Object) videoData.avatar) && Intrinsics.areEqual((Object) this.serverCategory, (Object) videoData.serverCategory)) {
            if (this.categoryBg == videoData.categoryBg) {
              if (Intrinsics.areEqual((Object) this.categoryBgStr, (Object) videoData.categoryBgStr)) {
                if (this.categoryColor == videoData.categoryColor) {
                  if (Intrinsics.areEqual((Object) this.categoryColorStr, (Object) videoData.categoryColorStr)) {
                    if (this.isDel == videoData.isDel) {
                      return true;
                    }
                  }
                }
              }
            }
          }
        }
        // Any mismatch inside the nested checks falls through to this false.
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Polynomial hash with multiplier 31 over all twenty-four fields in constructor order; each null
   * string contributes 0, so fields that may be null cannot throw here.
   */
  public final int hashCode() {
    String awemeId = this.awemeId;
    int colorStrHash = 0;
    int result = (awemeId != null ? awemeId.hashCode() : 0) * 31;
    String uid = this.uid;
    result = (result + (uid != null ? uid.hashCode() : 0)) * 31;
    String coverUrl = this.coverUrl;
    result = (result + (coverUrl != null ? coverUrl.hashCode() : 0)) * 31;
    String desc = this.desc;
    result = (result + (desc != null ? desc.hashCode() : 0)) * 31;
    String time = this.time;
    result = (result + (time != null ? time.hashCode() : 0)) * 31;
    String playCount = this.playCount;
    result = (result + (playCount != null ? playCount.hashCode() : 0)) * 31;
    String diggCount = this.diggCount;
    result = (result + (diggCount != null ? diggCount.hashCode() : 0)) * 31;
    String updateTime = this.updateTime;
    result = (result + (updateTime != null ? updateTime.hashCode() : 0)) * 31;
    String createTime = this.createTime;
    result = (result + (createTime != null ? createTime.hashCode() : 0)) * 31;
    String diggRate = this.diggRate;
    result = (result + (diggRate != null ? diggRate.hashCode() : 0)) * 31;
    String commentCount = this.commentCount;
    result = (result + (commentCount != null ? commentCount.hashCode() : 0)) * 31;
    String shareCount = this.shareCount;
    result = (result + (shareCount != null ? shareCount.hashCode() : 0)) * 31;
    String forwardCount = this.forwardCount;
    result = (result + (forwardCount != null ? forwardCount.hashCode() : 0)) * 31;
    String forwardRate = this.forwardRate;
    result = (result + (forwardRate != null ? forwardRate.hashCode() : 0)) * 31;
    String shareRate = this.shareRate;
    result = (result + (shareRate != null ? shareRate.hashCode() : 0)) * 31;
    // true maps to 1 and false to 0; the following if keeps the value at 1 or 0.
    int subscribeHash = this.subscribe ? 1 : 0;
    if (subscribeHash != 0) {
      subscribeHash = 1;
    }
    result = (result + subscribeHash) * 31;
    String nickname = this.nickname;
    result = (result + (nickname != null ? nickname.hashCode() : 0)) * 31;
    String avatar = this.avatar;
    result = (result + (avatar != null ? avatar.hashCode() : 0)) * 31;
    String serverCategory = this.serverCategory;
    // categoryBg is added as an int, e.g. -65536 is added before the next multiply; int overflow
    // wraps, which is harmless for a hash.
    result = (((result + (serverCategory != null ? serverCategory.hashCode() : 0)) * 31) + this.categoryBg) * 31;
    String categoryBgStr = this.categoryBgStr;
    // categoryColor is folded in the same way, right after its background string.
    result = (((result + (categoryBgStr != null ? categoryBgStr.hashCode() : 0)) * 31) + this.categoryColor) * 31;
    String categoryColorStr = this.categoryColorStr;
    if (categoryColorStr != null) {
      colorStrHash = categoryColorStr.hashCode();
    }
    result = (result + colorStrHash) * 31;
    int isDelHash = this.isDel ? 1 : 0;
    if (isDelHash != 0) {
      isDelHash = 1;
    }
    // The deletion flag is the last term and is not multiplied by 31.
    return result + isDelHash;
  }
}
