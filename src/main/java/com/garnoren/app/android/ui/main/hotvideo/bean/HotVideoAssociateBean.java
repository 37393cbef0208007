/*
 * An immutable value that pairs a tip string with a flag. Equality and hashing both use the two
 * fields, so two instances built from the same tip and flag are equal and hash alike.
 */
package com.garnoren.app.android.ui.main.hotvideo.bean;

import kotlin.jvm.internal.Intrinsics;

public final class HotVideoAssociateBean {

    private final String tip;

    private final boolean isAssociateGood;

    public final String getTip() {
        return tip;
    }

    public final boolean isAssociateGood() {
        return isAssociateGood;
    }

    /**
     * The tip is null-checked before it is assigned, so a constructed instance holds a non-null
     * tip; the flag needs no check.
     */
    public HotVideoAssociateBean(String tip, boolean isAssociateGood) {
        Intrinsics.checkParameterIsNotNull(tip, "tip");
        this.tip = tip;
        this.isAssociateGood = isAssociateGood;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HotVideoAssociateBean) {
                HotVideoAssociateBean other = (HotVideoAssociateBean) o;
                if (Intrinsics.areEqual(tip, other.tip) && isAssociateGood == other.isAssociateGood) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as tipHash * 31 + flag. For example, a tip whose hash is 2 with the
        // flag set gives 2 * 31 + 1 = 63, and with the flag clear it gives 62.
        return (tip != null ? tip.hashCode() : 0) * 31 + (isAssociateGood ? 1 : 0);
    }

    @Override
    public String toString() {
        return "HotVideoAssociateBean(tip=" + tip + ", isAssociateGood=" + isAssociateGood + ")";
    }
}
