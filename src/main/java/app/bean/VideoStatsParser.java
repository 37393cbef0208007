/*
 * Builds a CheckDataBean from a fastjson object and returns null when the input or its dateTime is
 * missing. The six count fields pass through as strings and may be null, which
 * CheckVideoDataMerger treats as keeping the video's own value.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class VideoStatsParser {
    
    public static final CheckDataBean parseStats(JSONObject json) {
        if (json == null) return null;
        var playCount = json.getString("playCount") ;
        var shareCount = json.getString("shareCount");
        var forwardCount = json.getString("forwardCount");
        var commentCount = json.getString("commentCount");
        var diggCount = json.getString("diggCount");
        var diggRate = json.getString("diggRate");
        var dateTime = json.getString("dateTime");
        if (dateTime == null) return null;
        
        return new CheckDataBean(playCount,shareCount,forwardCount,commentCount,diggCount,diggRate, dateTime);
        
    }
    
}
