/*
 * Maps one fastjson object onto VideoData, replacing missing values so that every non-null
 * parameter of VideoData's constructor is filled. Counts default to "0", rates to "0%", the
 * category colors to fixed fallbacks, and time is left for the defaults constructor to set to "".
 * Only a missing aweme_id stops the build. VideoDetailParser calls this first and builds a detail
 * only if it returns an object.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;
import com.garnoren.app.android.utils.FormatUtils;

public final class VideoDataParser {
  /**
   * Returns null for a null object or a missing aweme_id; a missing coverUrl defaults to an empty
   * string.
   */
  public static final VideoData parse(JSONObject obj) {
    VideoData videoData = null;
    if (obj == null) {
      return null;
    }
    // Read before the aweme_id check, so it is fetched even when the method goes on to return
    // null.
    String coverUrl = obj.getString("coverUrl");
    if (coverUrl == null) {
      coverUrl = "";
    }
    String aweme_id = obj.getString("aweme_id");
    if (aweme_id != null) {
      String uid = obj.getString("uid");
      String desc = obj.getString("desc");
      if (desc == null) {
        // A placeholder title replaces a missing desc, because VideoData needs a non-null desc.
        desc = "未命名标题";
      }
      String playCount = obj.getString("play_count");
      if (playCount == null) {
        // Count fields fall back to "0" and rate fields to "0%", meeting VideoData's non-null
        // checks.
        playCount = "0";
      }
      String diggCount = obj.getString("digg_count");
      if (diggCount == null) {
        diggCount = "0";
      }
      String updateTime = obj.getString("updateTime");
      String createTime = obj.getString("createTime");
      String diggRate = obj.getString("digg_rate");
      if (diggRate == null) {
        diggRate = "0%";
      }
      String commentCount = obj.getString("comment_count");
      if (commentCount == null) {
        commentCount = "0";
      }
      String shareCount = obj.getString("share_count");
      if (shareCount == null) {
        shareCount = "0";
      }
      String forwardCount = obj.getString("forward_count");
      if (forwardCount == null) {
        forwardCount = "0";
      }
      String forwardRate = obj.getString("forward_rate");
      if (forwardRate == null) {
        forwardRate = "0%";
      }
      String shareRate = obj.getString("share_rate");
      if (shareRate == null) {
        shareRate = "0%";
      }
      // getBooleanValue yields false for a missing key.
      boolean subscribe = obj.getBooleanValue("subscribe");
      String nickname = obj.getString("nickname");
      String avatar = obj.getString("avatar");
      String serverCategory = obj.getString("serverCategory");
      Integer parsedBg = FormatUtils.INSTANCE.parseColorOrNull(obj.getString("categoryBg"));
      // When parseColorOrNull gives null, the fallback -65536 is used, which as an int is
      // 0xFFFF0000; the string fallback "#FF0000" below covers the same missing-key case.
      int categoryBg = parsedBg != null ? parsedBg.intValue() : -65536;
      // The raw text is read again from the same key, so an unparsable value leaves the fallback
      // int next to the original string, and the two disagree.
      String categoryBgStr = obj.getString("categoryBg");
      if (categoryBgStr == null) {
        categoryBgStr = "#FF0000";
      }
      Integer parsedColor = FormatUtils.INSTANCE.parseColorOrNull(obj.getString("categoryColor"));
      // The fallback -1 is 0xFFFFFFFF as an int; the string fallback below is "#FFFFFF".
      int categoryColor = parsedColor != null ? parsedColor.intValue() : -1;
      String categoryColorStr = obj.getString("categoryColor");
      if (categoryColorStr == null) {
        categoryColorStr = "#FFFFFF";
      }
      // Read as a boxed Boolean so a missing key gives null, which is turned into false in the
      // call below.
      Boolean isDel = obj.getBoolean("isDel");
      // time is passed as null with mask 16, which makes the defaults constructor store ""
      // instead.
      videoData = new VideoData(aweme_id, uid, coverUrl, desc, null, playCount, diggCount, updateTime, createTime, diggRate, commentCount, shareCount, forwardCount, forwardRate, shareRate, subscribe, nickname, avatar, serverCategory, categoryBg, categoryBgStr, categoryColor, categoryColorStr, isDel != null ? isDel.booleanValue() : false, 16, null);
    }
    return videoData;
  }
}
