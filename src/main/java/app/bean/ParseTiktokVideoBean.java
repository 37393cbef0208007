/*
 * A pair of nullable strings, title and pid, with value equality.
 */
package app.bean;

import kotlin.jvm.internal.Intrinsics;

public final class ParseTiktokVideoBean {
    private final String pid;
    private final String title;

    /**
     * Title comes first, the reverse of the field declarations; neither argument is checked, so
     * both getters may return null.
     */
    public ParseTiktokVideoBean(String title, String pid) {
        this.title = title;
        this.pid = pid;
    }

    public final String getPid() {
        return this.pid;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        String titleValue = this.title;
        int i = 0;
        // Computes 31 * hash(title) + hash(pid) with null as 0, so a bean with both fields null
        // hashes to 0.
        int hashCode = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        String pidValue = this.pid;
        if (pidValue != null) {
            i = pidValue.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "ParseTiktokVideoBean(title=" + this.title + ", pid=" + this.pid + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParseTiktokVideoBean) {
                ParseTiktokVideoBean parseTiktokVideoBean = (ParseTiktokVideoBean) obj;
                // Both fields go through null-tolerant areEqual, so two beans with the same title
                // and a null pid are equal.
                return Intrinsics.areEqual(this.title, parseTiktokVideoBean.title) && Intrinsics.areEqual(this.pid, parseTiktokVideoBean.pid);
            }
            return false;
        }
        return true;
    }
}
