/*
 * Reads a share-picture layout from a fastjson object: a picture URL with an x and y position, and
 * a QR URL with a position and size. Each of the seven keys is required. The first missing one
 * makes the result null, so no partial SharePicBean is built.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class WatermarkParser {
    
    public static final SharePicBean parseWatermark(JSONObject json) {
        if (json == null) return null;
        var url = json.getString("picUrl") ;
        if (url == null) return null;
        var x = json.getFloat("x");
        if (x == null) return null;
        var y = json.getFloat("y");
        if (y == null) return null;
        var qrUrl = json.getString("qr_url");
        if (qrUrl == null) return null;
        var qrX= json.getFloat("qr_x");
        if (qrX == null) return null;
        var qrY = json.getFloat("qr_y");
        if (qrY == null) return null;
        var qrSize = json.getFloat("qr_size");
        if (qrSize == null) return null;
        return new SharePicBean(url,x,y,qrUrl,qrX,qrY,qrSize);
        
    }
    
}
