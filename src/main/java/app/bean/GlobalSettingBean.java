/*
 * Immutable holder for eight string settings built from JSON by parseGlobalSetting. userAgreement,
 * privacyPolicy and paymentURL are required by the constructor; the other five may be null and
 * appear as "null" in toString. equals and hashCode cover all eight fields, so two holders built
 * from the same JSON values compare equal.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalSettingBean {
    /**
     * Required; the constructor rejects null for this field, privacyPolicy and paymentURL.
     */
    private final String userAgreement;
    private final String privacyPolicy;
    /**
     * Nullable, like serviceURL, testURL, tpwdRegex and serviceId; callers must check before use.
     */
    private final String playVideoScript;
    private final String paymentURL;
    private final String serviceURL;
    private final String testURL;
    /**
     * Stored as raw text; nothing here compiles or validates it.
     */
    private final String tpwdRegex;
    private final String serviceId;

    /**
     * Only three parameters are null-checked, which is why the parser returns null early for those
     * three keys instead of reaching this constructor.
     */
    public GlobalSettingBean(String userAgreement, String privacyPolicy, String playVideoScript, String paymentURL, String serviceURL, String testURL, String tpwdRegex, String serviceId) {
        Intrinsics.checkParameterIsNotNull(userAgreement, "userAgreement");
        Intrinsics.checkParameterIsNotNull(privacyPolicy, "privacyPolicy");
        Intrinsics.checkParameterIsNotNull(paymentURL, "paymentURL");
        this.userAgreement = userAgreement;
        this.privacyPolicy = privacyPolicy;
        this.playVideoScript = playVideoScript;
        this.paymentURL = paymentURL;
        this.serviceURL = serviceURL;
        this.testURL = testURL;
        this.tpwdRegex = tpwdRegex;
        this.serviceId = serviceId;
    }

    public final String getPaymentURL() {
        return this.paymentURL;
    }

    public final String getPlayVideoScript() {
        return this.playVideoScript;
    }

    public final String getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public final String getServiceURL() {
        return this.serviceURL;
    }

    public final String getTestURL() {
        return this.testURL;
    }

    public final String getTpwdRegex() {
        return this.tpwdRegex;
    }

    public final String getUserAgreement() {
        return this.userAgreement;
    }

    /**
     * Matches only another GlobalSettingBean whose eight fields are pairwise equal; areEqual
     * treats two nulls as equal, so unset optional settings on both sides do not break equality.
     */
    public boolean equals(Object params) {
        if (this != params) {
            if (params instanceof GlobalSettingBean) {
                GlobalSettingBean other = (GlobalSettingBean)params;
                if (Intrinsics.areEqual((Object)this.userAgreement, (Object)other.userAgreement) && Intrinsics.areEqual((Object)this.privacyPolicy, (Object)other.privacyPolicy) && Intrinsics.areEqual((Object)this.playVideoScript, (Object)other.playVideoScript) && Intrinsics.areEqual((Object)this.paymentURL, (Object)other.paymentURL) && Intrinsics.areEqual((Object)this.serviceURL, (Object)other.serviceURL) && Intrinsics.areEqual((Object)this.testURL, (Object)other.testURL) && Intrinsics.areEqual((Object)this.tpwdRegex, (Object)other.tpwdRegex) && Intrinsics.areEqual((Object)this.serviceId, (Object)other.serviceId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Accumulates result = result * 31 + field hash over the fields in declaration order, using 0
     * for null; partial and fieldHash just take turns holding the running total. With
     * userAgreement, privacyPolicy and paymentURL hashing to a, b and c and the rest null, the
     * value is ((31a + b) * 961 + c) * 31^4 in int arithmetic, wrapping on overflow.
     */
    public int hashCode() {
        String field = this.userAgreement;
        int lastHash = 0;
        int result;
        if (field != null) {
            result = field.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        field = this.privacyPolicy;
        int fieldHash;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.playVideoScript;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        field = this.paymentURL;
        int partial;
        if (field != null) {
            partial = field.hashCode();
        } else {
            partial = 0;
        }

        partial = (result + partial) * 31;
        field = this.serviceURL;
        if (field != null) {
            fieldHash = field.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash = (partial + fieldHash) * 31;
        field = this.testURL;
        if (field != null) {
            partial = field.hashCode();
        } else {
            partial = 0;
        }

        result = (fieldHash + partial) * 31;
        field = this.tpwdRegex;
        if (field != null) {
            partial = field.hashCode();
        } else {
            partial = 0;
        }

        partial = (result + partial) * 31;
        field = this.serviceId;
        if (field != null) {
            lastHash = field.hashCode();
        }

        return partial + lastHash;
    }

    /**
     * Each nullable field is replaced by the literal "null" before appending, giving the same text
     * StringBuilder would produce; the three required fields are appended directly.
     */
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("GlobalSettingBean(userAgreement=").append(this.userAgreement).append(", privacyPolicy=").append(this.privacyPolicy).append(", playVideoScript=");
        String value = this.playVideoScript;
        if (value == null) {
            value = "null";
        }

        builder = builder.append(value).append(", paymentURL=").append(this.paymentURL).append(", serviceURL=");
        value = this.serviceURL;
        if (value == null) {
            value = "null";
        }

        builder = builder.append(value).append(", testURL=");
        value = this.testURL;
        if (value == null) {
            value = "null";
        }

        builder = builder.append(value).append(", tpwdRegex=");
        value = this.tpwdRegex;
        if (value == null) {
            value = "null";
        }

        builder = builder.append(value).append(", serviceId=");
        value = this.serviceId;
        if (value == null) {
            value = "null";
        }

        return builder.append(value).append(")").toString();
    }
}
