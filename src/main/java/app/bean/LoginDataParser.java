/*
 * Builds a LoginDataBean from a login response, preferring a phone number passed in by the caller
 * over the response's "mobile" key.
 */
package app.bean;

import com.alibaba.fastjson.JSONObject;

import org.jetbrains.annotations.Nullable;

/**
 * 登录数据实体类解析器
 */

public final class LoginDataParser {

    @Nullable
    public static final LoginDataBean parse(@Nullable String phoneNumber, @Nullable final JSONObject loginData) {
        if (loginData == null) {
            return null;
        } else {
            String mobile = phoneNumber;
            if (null == phoneNumber) {
                mobile = loginData.getString("mobile");
            }

            // With neither source present the number becomes "" rather than null, so every bean
            // returned here has a non-null number.
            if (null == mobile) {
                mobile = "";
            }
            final String pSid = loginData.getString("pSid");
            final String sid = loginData.getString("sid");
            return new LoginDataBean(mobile, pSid, sid);
        }
    }

}
