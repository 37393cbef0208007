/*
 * Immutable profile record with three required strings (uid, shortId, createTime) and optional
 * contact and display strings. It also holds a card level, balance, withdraw status, invite link
 * and image, an unread flag and a wallet remark. MeDataParser fills it from JSON and divides the
 * balance by 100 before passing it in. equals compares every field, using Double.compare for the
 * balance, and hashCode mirrors that field by field.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * 个人信息实体类
 */

public final class MeDataBean {

    /**
     * Required together with shortId and createTime: MeDataParser returns null instead of building
     * a bean when any of the three is missing.
     */
    @NotNull
    private final String uid;
    @NotNull
    private final String shortId;
    @NotNull
    private final String createTime;
    @Nullable
    private final String mobile;
    @Nullable
    private final String nick;
    @Nullable
    private final String avatar;
    /**
     * Zero when the response lacks the key, since the parser reads it with getIntValue.
     */
    private final int cardLevel;
    /**
     * Holds the value after MeDataParser's division by 100; for example, a JSON balance of 1234 is
     * stored as 12.34.
     */
    private final double balance;
    /**
     * Zero when the key is absent, for the same reason as cardLevel.
     */
    private final int withdrawStatus;
    @Nullable
    private final String inviteUrl;
    @Nullable
    private final String inviteImg;
    /**
     * False when the key is absent, because the parser uses getBooleanValue.
     */
    private final boolean hasUnread;
    @Nullable
    private final String walletRemark;

    public MeDataBean(@NotNull String uid, @NotNull String shortId, @NotNull String createTime, @Nullable String mobile, @Nullable String nick, @Nullable String avatar, int cardLevel, double balance, int withdrawStatus, @Nullable String inviteUrl, @Nullable String inviteImg, boolean hasUnread, @Nullable String walletRemark) {
        this.uid = uid;
        this.shortId = shortId;
        this.createTime = createTime;
        this.mobile = mobile;
        this.nick = nick;
        this.avatar = avatar;
        this.cardLevel = cardLevel;
        this.balance = balance;
        this.withdrawStatus = withdrawStatus;
        this.inviteUrl = inviteUrl;
        this.inviteImg = inviteImg;
        this.hasUnread = hasUnread;
        this.walletRemark = walletRemark;
    }

    public final double getBalance() {
        return this.balance;
    }

    @NotNull
    public final String getUid() {
        return this.uid;
    }

    @NotNull
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getNick() {
        return this.nick;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final int getCardLevel() {
        return this.cardLevel;
    }

    public final boolean getHasUnread() {
        return this.hasUnread;
    }

    @Nullable
    public final String getInviteImg() {
        return this.inviteImg;
    }

    @Nullable
    public final String getInviteUrl() {
        return this.inviteUrl;
    }

    @Nullable
    public final String getMobile() {
        return this.mobile;
    }

    @NotNull
    public final String getShortId() {
        return this.shortId;
    }

    @Nullable
    public final String getWalletRemark() {
        return this.walletRemark;
    }

    public final int getWithdrawStatus() {
        return this.withdrawStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeDataBean)) {
            return false;
        }
        MeDataBean other = (MeDataBean) o;
        // Double.compare is used for the balance so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches the bit-based hash below.
        return Objects.equals(uid, other.uid) && Objects.equals(shortId, other.shortId)
                && Objects.equals(createTime, other.createTime) && Objects.equals(mobile, other.mobile)
                && Objects.equals(nick, other.nick) && Objects.equals(avatar, other.avatar)
                && cardLevel == other.cardLevel && Double.compare(balance, other.balance) == 0
                && withdrawStatus == other.withdrawStatus && Objects.equals(inviteUrl, other.inviteUrl)
                && Objects.equals(inviteImg, other.inviteImg) && hasUnread == other.hasUnread
                && Objects.equals(walletRemark, other.walletRemark);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(uid);
        result = result * 31 + Objects.hashCode(shortId);
        result = result * 31 + Objects.hashCode(createTime);
        result = result * 31 + Objects.hashCode(mobile);
        result = result * 31 + Objects.hashCode(nick);
        result = result * 31 + Objects.hashCode(avatar);
        result = result * 31 + cardLevel;
        // The balance's 64-bit pattern is folded to 32 bits, as for a long, so balances equal
        // under Double.compare hash alike.
        long balanceBits = Double.doubleToLongBits(balance);
        result = result * 31 + (int) (balanceBits ^ balanceBits >>> 32);
        result = result * 31 + withdrawStatus;
        result = result * 31 + Objects.hashCode(inviteUrl);
        result = result * 31 + Objects.hashCode(inviteImg);
        result = result * 31 + (hasUnread ? 1 : 0);
        result = result * 31 + Objects.hashCode(walletRemark);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including mobile, balance and the invite link.
        return "MeDataBean(uid=" + uid + ", shortId=" + shortId + ", createTime=" + createTime + ", mobile=" + mobile
                + ", nick=" + nick + ", avatar=" + avatar + ", cardLevel=" + cardLevel + ", balance=" + balance
                + ", withdrawStatus=" + withdrawStatus + ", inviteUrl=" + inviteUrl + ", inviteImg=" + inviteImg
                + ", hasUnread=" + hasUnread + ", walletRemark=" + walletRemark + ")";
    }

}
