/*
 * Builds an AliAuthUrlBean from the "url" key of a JSON object, returning null when the object is
 * null or the key is missing.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.Nullable;

/**
 * 阿里巴巴授权地址实体类解析器
 */

public final class AliAuthUrlParser {

    @Nullable
    public static final AliAuthUrlBean parse(@Nullable final JSONObject dataObj) {
        if (dataObj == null) {
            return null;
        } else {
            final String url = dataObj.getString("url");
            return (url == null) ? null : new AliAuthUrlBean(url);
        }
    }

}
