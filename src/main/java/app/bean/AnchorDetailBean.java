/*
 * Detail view of one account: the AnchorDataBean core plus profile text, the selected diagram time
 * types and a list of videos. The core is exposed through ValueHolder, so it can be swapped while
 * the other fields stay fixed. Only anchorDataBean is checked for null, and AnchorDetailParser can
 * leave the two lists, region, birthday and signature null.
 */
package app.bean;

import app.core.holder.ValueHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AnchorDetailBean implements ValueHolder<AnchorDataBean> {
    /**
     * The only mutable field; replacing it through setValue changes equals and hashCode, so an
     * instance stored as a hash key or set element must not be updated while it is stored.
     */
    private AnchorDataBean anchorDataBean;
    /**
     * Diagram indices produced by AnchorDetailParser: 0 for yesterday, 1 for week, 2 for month, 3
     * for today.
     */
    private final List<Integer> diagramTimeTypes;
    private final String gender;
    private final String region;
    private final String birthday;
    private final String signature;
    private final List<VideoData> awemeList;

    public AnchorDetailBean(AnchorDataBean anchorDataBean, List<Integer> diagramTimeTypes, String gender, String region, String birthday,
                     String signature, List<VideoData> awemeList) {
        Intrinsics.checkParameterIsNotNull(anchorDataBean, "anchorDataBean");
        this.anchorDataBean = anchorDataBean;
        this.diagramTimeTypes = diagramTimeTypes;
        this.gender = gender;
        this.region = region;
        this.birthday = birthday;
        this.signature = signature;
        this.awemeList = awemeList;
    }

    @Override
    public AnchorDataBean getValue() {
        return this.anchorDataBean;
    }

    @Override
    public void setValue(AnchorDataBean anchorData) {
        // Rejecting null here and in the constructor means getValue never returns null; the label
        // "data" only appears in the error message.
        Intrinsics.checkParameterIsNotNull(anchorData, "data");
        this.anchorDataBean = anchorData;
    }

    public final List<VideoData> getAwemeList() {
        return this.awemeList;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final List<Integer> getDiagramTimeTypes() {
        return this.diagramTimeTypes;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final int hashCode() {
        AnchorDataBean anchorDataBean = this.anchorDataBean;
        int i = 0;
        // Folds the seven fields in declaration order, each null contributing 0; list hashes
        // depend on element order, so the same videos in a different order give a different hash.
        int hashCode = (anchorDataBean != null ? anchorDataBean.hashCode() : 0) * 31;
        List<Integer> timeTypes = this.diagramTimeTypes;
        int result = (hashCode + (timeTypes != null ? timeTypes.hashCode() : 0)) * 31;
        String genderValue = this.gender;
        result = (result + (genderValue != null ? genderValue.hashCode() : 0)) * 31;
        String regionValue = this.region;
        result = (result + (regionValue != null ? regionValue.hashCode() : 0)) * 31;
        String birthdayValue = this.birthday;
        result = (result + (birthdayValue != null ? birthdayValue.hashCode() : 0)) * 31;
        String signatureValue = this.signature;
        result = (result + (signatureValue != null ? signatureValue.hashCode() : 0)) * 31;
        List<VideoData> videos = this.awemeList;
        if (videos != null) {
            i = videos.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        return "AnchorDetailBean(anchorDataBean=" + this.anchorDataBean + ", diagramTimeType=" + this.diagramTimeTypes + ", gender=" + this.gender + ", region=" + this.region + ", birthday=" + this.birthday + ", signature=" + this.signature + ", awemeList=" + this.awemeList + ")";
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnchorDetailBean) {
                AnchorDetailBean anchorDetailBean = (AnchorDetailBean) obj;
                // Compares the nested bean and both lists element by element through their own
                // equals, with null equal only to null.
                return Intrinsics.areEqual(this.anchorDataBean, anchorDetailBean.anchorDataBean) && Intrinsics.areEqual(this.diagramTimeTypes, anchorDetailBean.diagramTimeTypes) && Intrinsics.areEqual(this.gender, anchorDetailBean.gender) && Intrinsics.areEqual(this.region, anchorDetailBean.region) && Intrinsics.areEqual(this.birthday, anchorDetailBean.birthday) && Intrinsics.areEqual(this.signature, anchorDetailBean.signature) && Intrinsics.areEqual(this.awemeList, anchorDetailBean.awemeList);
            }
            return false;
        }
        return true;
    }
}
