/*
 * Immutable record of one account's profile and statistics, built by AnchorDataParser and wrapped
 * by AnchorDetailBean. Counts and times are held as strings, not numbers, so nothing here parses
 * or does arithmetic on them. Equality and hashing cover all twelve fields in declaration order,
 * so two beans parsed from the same JSON compare equal.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorDataBean {
    private final String uid;
    private final String nickname;
    private final String avatarUrl;
    private final String dyId;
    private final String followerCount;
    private final String totalFavorited;
    private final String awemeCount;
    private final String updateTime;
    /**
     * hotIndex and cat are the only string fields the constructor lets be null, and the parser
     * passes them straight from JSON, so callers of their getters must handle null.
     */
    private final String hotIndex;
    private final String cat;
    /**
     * Both flags come from JSON booleans that the parser reads as false when they are absent.
     */
    private final boolean subscribe;
    private final boolean isMonitoring;

    public AnchorDataBean(String uid, String nickname, String avatarUrl, String dyId, String followerCount,
                          String totalFavorited, String awemeCount, String updateTime, String hotIndex,
                          String cat, boolean subscribe, boolean isMonitoring) {
        // Each of the eight checks throws on null before any field is assigned; the second
        // argument is only the name shown in the error message, which is why some of them read as
        // JSON keys such as dy_id.
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(nickname, "nickname");
        Intrinsics.checkParameterIsNotNull(avatarUrl, "avatarUrl");
        Intrinsics.checkParameterIsNotNull(dyId, "dy_id");
        Intrinsics.checkParameterIsNotNull(followerCount, "follower_count");
        Intrinsics.checkParameterIsNotNull(totalFavorited, "total_favorited");
        Intrinsics.checkParameterIsNotNull(awemeCount, "aweme_count");
        Intrinsics.checkParameterIsNotNull(updateTime, "updateTime");
        this.uid = uid;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.dyId = dyId;
        this.followerCount = followerCount;
        this.totalFavorited = totalFavorited;
        this.awemeCount = awemeCount;
        this.updateTime = updateTime;
        this.hotIndex = hotIndex;
        this.cat = cat;
        this.subscribe = subscribe;
        this.isMonitoring = isMonitoring;
    }

    public final String getHotIndex() {
        return hotIndex;
    }

    public final String getCat() {
        return cat;
    }

    public final String getUid() {
        return uid;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final String getDyId() {
        return dyId;
    }

    public final String getFollowerCount() {
        return followerCount;
    }

    public final String getTotalFavorited() {
        return totalFavorited;
    }

    public final String getAwemeCount() {
        return awemeCount;
    }

    public final String getUpdateTime() {
        return updateTime;
    }

    public final boolean isSubscribe() {
        return subscribe;
    }

    public final boolean isMonitoring() {
        return isMonitoring;
    }

    @Override
    public String toString() {
        // For four fields the labels use the JSON key spellings (dy_id, follower_count,
        // total_favorited, aweme_count) rather than the Java field names.
        return "AnchorDataBean(uid=" + uid + ", nickname=" + nickname + ", avatarUrl=" + avatarUrl + ", dy_id=" + dyId + ", follower_count=" + followerCount + ", total_favorited=" + totalFavorited + ", aweme_count=" + awemeCount + ", updateTime=" + updateTime + ", hotIndex=" + hotIndex + ", cat=" + cat + ", subscribe=" + subscribe + ", isMonitoring=" + isMonitoring + ")";
    }

    @Override
    public int hashCode() {
        String uidValue = uid;
        // A 31-multiplier fold: each field's hash is added and the running total multiplied by 31,
        // with null counting as 0; int overflow wraps silently, which does no harm to a hash
        // value.
        int result = (uidValue != null ? uidValue.hashCode() : 0) * 31;
        String nicknameValue = nickname;
        result = (result + (nicknameValue != null ? nicknameValue.hashCode() : 0)) * 31;
        String avatarUrlValue = avatarUrl;
        result = (result + (avatarUrlValue != null ? avatarUrlValue.hashCode() : 0)) * 31;
        String dyIdValue = dyId;
        result = (result + (dyIdValue != null ? dyIdValue.hashCode() : 0)) * 31;
        String followerCountValue = followerCount;
        result = (result + (followerCountValue != null ? followerCountValue.hashCode() : 0)) * 31;
        String totalFavoritedValue = totalFavorited;
        result = (result + (totalFavoritedValue != null ? totalFavoritedValue.hashCode() : 0)) * 31;
        String awemeCountValue = awemeCount;
        result = (result + (awemeCountValue != null ? awemeCountValue.hashCode() : 0)) * 31;
        String updateTimeValue = updateTime;
        result = (result + (updateTimeValue != null ? updateTimeValue.hashCode() : 0)) * 31;
        String hotIndexValue = hotIndex;
        result = (result + (hotIndexValue != null ? hotIndexValue.hashCode() : 0)) * 31;
        String catValue = cat;
        result = (result + (catValue != null ? catValue.hashCode() : 0)) * 31;
        // Each boolean contributes 1 or 0. monitoringHash starts at 1 and is reset to 0 only when
        // isMonitoring is false, so it ends equal to isMonitoring ? 1 : 0; for example, subscribe
        // true and isMonitoring false adds 1, multiplies by 31, then adds 0.
        boolean subscribed = subscribe;
        int monitoringHash = 1;
        int subscribeHash = subscribed ? 1 : 0;
        result = (result + subscribeHash) * 31;
        boolean monitoring = isMonitoring;
        if (!monitoring) {
            monitoringHash = monitoring ? 1 : 0;
        }
        return result + monitoringHash;
    }

    /**
     * The same-reference shortcut comes first, then the type check, then all ten strings through
     * null-tolerant Intrinsics.areEqual, then the two booleans; any mismatch falls through to
     * false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnchorDataBean) {
                AnchorDataBean anchorDataBean = (AnchorDataBean) obj;
                if (Intrinsics.areEqual((Object) this.uid, (Object) anchorDataBean.uid) && Intrinsics.areEqual((Object) this.nickname, (Object) anchorDataBean.nickname) && Intrinsics.areEqual((Object) this.avatarUrl, (Object) anchorDataBean.avatarUrl) && Intrinsics.areEqual((Object) this.dyId, (Object) anchorDataBean.dyId) && Intrinsics.areEqual((Object) this.followerCount, (Object) anchorDataBean.followerCount) && Intrinsics.areEqual((Object) this.totalFavorited, (Object) anchorDataBean.totalFavorited) && Intrinsics.areEqual((Object) this.awemeCount, (Object) anchorDataBean.awemeCount) && Intrinsics.areEqual((Object) this.updateTime, (Object) anchorDataBean.updateTime) && Intrinsics.areEqual((Object) this.hotIndex, (Object) anchorDataBean.hotIndex) && Intrinsics.areEqual((Object) this.cat, (Object) anchorDataBean.cat)) {
                    if (this.subscribe == anchorDataBean.subscribe) {
                        if (this.isMonitoring == anchorDataBean.isMonitoring) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
