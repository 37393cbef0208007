/*
 * Builds a GlobalSettingBean from a settings JSON object, returning null when the object or any of
 * userAgreement, privacyPolicy or paymentURL is missing, which are the fields the constructor
 * refuses as null.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

public final class GlobalSettingParserKt {
    public static final GlobalSettingBean parseGlobalSetting(JSONObject json) {
        if (json == null) return null;
        String userAgreement = json.getString("userAgreement");
        if (userAgreement == null) return null;
        String privacyPolicy = json.getString("privacyPolicy");
        if (privacyPolicy == null) return null;
        String playVideoScript = json.getString("playVideoScript");
        String paymentURL = json.getString("paymentURL");
        String serviceURL = json.getString("serviceURL");
        String testURL = json.getString("testURL");
        String tpwdRegex = json.getString("tpwdRegex");
        String serviceId = json.getString("serviceId");
        // Checked after reading all keys but still before construction, so a missing paymentURL
        // yields null instead of an exception.
        if (paymentURL == null) return null;
        return new GlobalSettingBean(userAgreement, privacyPolicy, playVideoScript, paymentURL, serviceURL, testURL, tpwdRegex, serviceId);
    }
}
