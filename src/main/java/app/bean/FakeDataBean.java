/*
 * Value object pairing a Class with an identifier object, both required to be non-null. equals and
 * hashCode depend on both fields, so two instances naming the same class and an equal id are
 * interchangeable as map keys or set members.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * fake data
 */
public final class FakeDataBean {
    private final Class<?> cls;
    /**
     * Compared with equals, so the id's own equals and hashCode decide whether two beans match.
     */
    private final Object clsUniqueId;

    public FakeDataBean(Class<?> cls, Object clsUniqueId) {
        Intrinsics.checkParameterIsNotNull(cls, "cls");
        Intrinsics.checkParameterIsNotNull(clsUniqueId, "clsUniqueId");
        this.cls = cls;
        this.clsUniqueId = clsUniqueId;
    }

    public final Class<?> getCls() {
        return this.cls;
    }

    public final Object getClsUniqueId() {
        return this.clsUniqueId;
    }

    public boolean equals(Object params) {
        if (this != params) {
            if (params instanceof FakeDataBean) {
                FakeDataBean other = (FakeDataBean)params;
                if (Intrinsics.areEqual(this.cls, other.cls) && Intrinsics.areEqual(this.clsUniqueId, other.clsUniqueId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes 31 * cls.hashCode() + clsUniqueId.hashCode(); the null branches never run because
     * the constructor rejects nulls. For an id of Integer 7 and a class hash h, the result is 31h
     * + 7.
     */
    public int hashCode() {
        Class<?> clsValue = this.cls;
        int idHash = 0;
        int result;
        if (clsValue != null) {
            result = clsValue.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        Object uniqueId = this.clsUniqueId;
        if (uniqueId != null) {
            idHash = uniqueId.hashCode();
        }

        return result + idHash;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("FakeDataBean(cls=").append(this.cls).append(", clsUniqueId=");
        Object uniqueId = this.clsUniqueId;
        if (uniqueId == null) {
            uniqueId = "null";
        }

        return builder.append(uniqueId).append(")").toString();
    }
}
