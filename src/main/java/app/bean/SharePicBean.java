/*
 * Describes an image URL placed at picX, picY and a QR URL placed at qrX, qrY with size qrSize;
 * both URLs are required non-null, and equality and hashing cover all seven values.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class SharePicBean {
    private final String picUrl;
    private final float picX;
    private final float picY;
    private final String qrUrl;
    private final float qrSize;
    private final float qrX;
    private final float qrY;

    /**
     * After qrUrl the order is qrX, qrY, qrSize, so the size comes last even though the qrSize
     * field is declared before qrX.
     */
    public SharePicBean(String picUrl, float picX, float picY, String qrUrl, float qrX, float qrY, float qrSize) {
        Intrinsics.checkParameterIsNotNull(picUrl, "picUrl");
        Intrinsics.checkParameterIsNotNull(qrUrl, "qrUrl");
        this.picUrl = picUrl;
        this.picX = picX;
        this.picY = picY;
        this.qrUrl = qrUrl;
        this.qrX = qrX;
        this.qrY = qrY;
        this.qrSize = qrSize;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final float getPicX() {
        return this.picX;
    }

    public final float getPicY() {
        return this.picY;
    }

    public final String getQrUrl() {
        return this.qrUrl;
    }

    public final float getQrX() {
        return this.qrX;
    }

    public final float getQrY() {
        return this.qrY;
    }

    public final float getQrSize() {
        return this.qrSize;
    }

    public String toString() {
        // The labels x, y, qr_x, qr_y and qr_size differ from the field names.
        return "SharePicBean(picUrl=" + this.picUrl + ", x=" + this.picX + ", y=" + this.picY + ", qrUrl=" + this.qrUrl + ", qr_x=" + this.qrX + ", qr_y=" + this.qrY + ", qr_size=" + this.qrSize + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SharePicBean) {
                SharePicBean sharePicBean = (SharePicBean) obj;
                // Floats are compared with Float.compare, so unlike ==, NaN equals NaN while 0.0f
                // and -0.0f are unequal.
                return Intrinsics.areEqual(this.picUrl, sharePicBean.picUrl) && Float.compare(this.picX, sharePicBean.picX) == 0 && Float.compare(this.picY, sharePicBean.picY) == 0 && Intrinsics.areEqual(this.qrUrl, sharePicBean.qrUrl) && Float.compare(this.qrX, sharePicBean.qrX) == 0 && Float.compare(this.qrY, sharePicBean.qrY) == 0 && Float.compare(this.qrSize, sharePicBean.qrSize) == 0;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String picUrlValue = this.picUrl;
        // Float.hashCode is based on the bit pattern, which agrees with Float.compare in equals;
        // fields are folded in constructor order, multiplying by 31 after each.
        int hashCode = (((((((picUrlValue != null ? picUrlValue.hashCode() : 0) * 31) + Float.hashCode(this.picX)) * 31) + Float.hashCode(this.picY)) * 31) + (this.qrUrl != null ? this.qrUrl.hashCode() : 0)) * 31;
        return ((((hashCode + Float.hashCode(this.qrX)) * 31) + Float.hashCode(this.qrY)) * 31) + Float.hashCode(this.qrSize);
    }
}
