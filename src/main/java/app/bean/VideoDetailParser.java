/*
 * Builds a VideoDetail from one flat fastjson object: VideoDataParser reads the video fields from
 * that object, and this parser reads the detail fields from the same object. Names in the
 * "timeType" array become integer codes, empty strings fill in a missing updateTimeStr or cat, and
 * the other detail strings are passed through as they are.
 */
package app.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class VideoDetailParser {
  /**
   * Returns null for a null object or when VideoDataParser returns null, for example when there is
   * no aweme_id.
   */
  public static final VideoDetail parse(JSONObject obj) {
    VideoDetail videoDetail = null;
    if (obj == null) {
      return null;
    }
    VideoData videoData = VideoDataParser.parse(obj);
    if (videoData != null) {
      List list = null;
      // A missing "timeType" key leaves list null instead of an empty list.
      JSONArray timeTypeArray = obj.getJSONArray("timeType");
      if (timeTypeArray != null) {
        // Non-string and null elements are dropped, so the switch below never receives null.
        Iterable timeTypeNames = CollectionsKt.filterIsInstance(timeTypeArray, String.class);
        if (timeTypeNames != null) {
          Iterable<String> iterable = timeTypeNames;
          Collection timeTypes = new ArrayList();
          for (String name : iterable) {
            Integer timeType = null;
            // Known names map to fixed codes and unknown names add nothing; for example
            // ["week","today","x","week"] gives [1, 3, 1], keeping order and duplicates.
            switch (name) {
              case "today":
                timeType = Integer.valueOf(3);
                break;
              case "week":
                timeType = Integer.valueOf(1);
                break;
              case "month":
                timeType = Integer.valueOf(2);
                break;
              case "yesterday":
                timeType = Integer.valueOf(0);
                break;
            }
            if (timeType != null) {
              timeTypes.add(timeType);
            }
          }
          // Copies the collected codes into the list handed to VideoDetail.
          list = CollectionsKt.toList((List) timeTypes);
        }
      }
      String updateTimeStr = obj.getString("updateTimeStr");
      if (updateTimeStr == null) {
        // updateTimeStr and cat fall back to "" because VideoDetail rejects null for both.
        updateTimeStr = "";
      }
      String cat = obj.getString("cat");
      if (cat == null) {
        cat = "";
      }
      // shareUrl, product_id, product_title, product_detail_url and duration are passed as read
      // and may be null.
      videoDetail = new VideoDetail(videoData, list, updateTimeStr, cat, obj.getString("shareUrl"), obj.getString("product_id"), obj.getString("product_title"), obj.getString("product_detail_url"), obj.getString("duration"));
    }
    return videoDetail;
  }
}
