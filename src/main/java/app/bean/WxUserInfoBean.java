/*
 * Immutable, Serializable user-profile record from a user-info response. The union id and open id
 * are required, while country, province, city, sex, nickname, avatar link and the privilege array
 * are optional. Getters exist only for the avatar link, nickname and union id; the other fields
 * are reached only through equals, hashCode and toString.
 */
package app.bean;

import com.alibaba.fastjson.JSONArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.Objects;

/**
 * 获取用户信息响应实体类
 */

public final class WxUserInfoBean implements Serializable {

    @NotNull
    private final String unionId;
    @NotNull
    private final String openId;
    @Nullable
    private final String country;
    @Nullable
    private final String province;
    @Nullable
    private final String city;
    /**
     * Stored as the string form of the "sex" key, whatever its JSON type, because the parser reads
     * it with getString.
     */
    @Nullable
    private final String sex;
    @Nullable
    private final String nickname;
    @Nullable
    private final String headimgurl;
    /**
     * The JSONArray is stored as the parser passes it, so its contents stay mutable. equals and
     * hashCode delegate to the array's own equals and hashCode.
     */
    @Nullable
    private final JSONArray privilege;

    public WxUserInfoBean(@NotNull String unionId, @NotNull String openId, @Nullable String country, @Nullable String province, @Nullable String city, @Nullable String sex, @Nullable String nickname, @Nullable String headimgurl, @Nullable JSONArray privilege) {
        this.unionId = unionId;
        this.openId = openId;
        this.country = country;
        this.province = province;
        this.city = city;
        this.sex = sex;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        this.privilege = privilege;
    }

    @Nullable
    public final String getHeadimgurl() {
        return this.headimgurl;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    @NotNull
    public final String getUnionId() {
        return this.unionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WxUserInfoBean)) {
            return false;
        }
        WxUserInfoBean other = (WxUserInfoBean) o;
        // All nine fields are compared with Objects.equals, so two beans with null in the same
        // optional fields are equal.
        return Objects.equals(unionId, other.unionId) && Objects.equals(openId, other.openId)
                && Objects.equals(country, other.country) && Objects.equals(province, other.province)
                && Objects.equals(city, other.city) && Objects.equals(sex, other.sex)
                && Objects.equals(nickname, other.nickname) && Objects.equals(headimgurl, other.headimgurl)
                && Objects.equals(privilege, other.privilege);
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order with multiplier 31, each null contributing 0,
        // to stay consistent with equals.
        int result = Objects.hashCode(unionId);
        result = result * 31 + Objects.hashCode(openId);
        result = result * 31 + Objects.hashCode(country);
        result = result * 31 + Objects.hashCode(province);
        result = result * 31 + Objects.hashCode(city);
        result = result * 31 + Objects.hashCode(sex);
        result = result * 31 + Objects.hashCode(nickname);
        result = result * 31 + Objects.hashCode(headimgurl);
        result = result * 31 + Objects.hashCode(privilege);
        return result;
    }

    @Override
    public String toString() {
        return "WxUserInfoBean(unionId=" + unionId + ", openId=" + openId + ", country=" + country + ", province="
                + province + ", city=" + city + ", sex=" + sex + ", nickname=" + nickname + ", headimgurl="
                + headimgurl + ", privilege=" + privilege + ")";
    }

}
