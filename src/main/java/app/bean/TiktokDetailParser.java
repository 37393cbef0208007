/*
 * Maps a fastjson object to a TiktokDetailDataBean and returns null for null input. Missing
 * figures become "--" and a missing time becomes a fixed placeholder. The negative-ratio flag is
 * derived from the ratio text.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class TiktokDetailParser {
    
    public static final TiktokDetailDataBean parseTiktokDetail(JSONObject json) {
        if (json == null) return null;
        
        var ratioStr = json.getString("ratio");
        if (ratioStr == null) ratioStr = "--";
        
        // Strips every percent sign before parsing, so "-3.5%" gives -3.5 and the "--" placeholder
        // gives null.
        var ratioDouble = toDoubleOrNull(ratioStr.replace("%", ""));
        
        // Unparseable and zero ratios count as negative: "0%" and "--" both set the flag, while
        // "12%" clears it.
        var ratioNegative = ratioDouble == null || ratioDouble <= 0;
        
        var time = json.getString("time");
        var douPlusPlay = json.getString("douPlusPlay");
        var douPlusCost = json.getString("douPlusCost");
        var order = json.getString("order");
        var estimatePrice = json.getString("estimatePrice");
        
        return new TiktokDetailDataBean(
                time != null ? time : "未知时间",
                douPlusPlay != null ? douPlusPlay : "--",
                douPlusCost != null ? douPlusCost : "--",
                
                order != null ? order : "--",
                estimatePrice != null ? estimatePrice : "--",
                ratioStr,
                ratioNegative
        );
        
    }
    
    // Returns null when the text is not a valid number
    private static Double toDoubleOrNull(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
}
