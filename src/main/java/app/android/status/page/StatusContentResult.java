/*
 * Immutable value for one content outcome: a success flag, an optional data object, and over and
 * denied flags. equals, hashCode and toString each cover all four.
 */
package app.android.status.page;

import kotlin.jvm.internal.Intrinsics;

public final class StatusContentResult {
    private final Object data;
    private final boolean denied;
    private final boolean over;
    private final boolean success;

    /**
     * Parameters come in the order success, data, over, denied, which is not the order the fields
     * are declared.
     */
    public StatusContentResult(boolean z, Object obj, boolean z2, boolean z3) {
        this.success = z;
        this.data = obj;
        this.over = z2;
        this.denied = z3;
    }

    public final Object getData() {
        return this.data;
    }

    public final boolean isDenied() {
        return this.denied;
    }

    public final boolean isOver() {
        return this.over;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object other) {
        // Two results are equal when all four fields match. data is compared with
        // Intrinsics.areEqual, so two null data values count as equal.
        if (!(this == other || ((other instanceof StatusContentResult) && this.success == ((StatusContentResult) other).success && Intrinsics.areEqual(this.data, ((StatusContentResult) other).data) && this.over == ((StatusContentResult) other).over && this.denied == ((StatusContentResult) other).denied))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans add 1 or 0, folded with multiplier 31. Example: success=true, data=null,
        // over=true, denied=false gives 31*(31*1+0)=961, then 31*(961+1)=29822, then
        // 29822+0=29822.
        int result = this.success ? 1 : 0;
        Object obj = this.data;
        result = 31 * (31 * result + (obj != null ? obj.hashCode() : 0));
        result = 31 * (result + (this.over ? 1 : 0));
        return result + (this.denied ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatusContentResult(isSuccess=");
        sb.append(this.success);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", isOver=");
        sb.append(this.over);
        sb.append(", isDenied=");
        sb.append(this.denied);
        sb.append(")");
        return sb.toString();
    }
}
