/*
 * Immutable generic container for a list of items, two boolean flags and a total count. equals,
 * hashCode and toString cover all four fields.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

/**
 * 通用的列表实体类
 */

public final class ListBean<T> {

    @NotNull
    private final List<T> list;
    private final boolean isOver;
    private final boolean isDenied;
    private final long totalCount;

    /**
     * The cast is unchecked and the same list reference is kept, so later changes made through the
     * caller's list appear in getList.
     */
    public ListBean(@NotNull List<? extends T> list, boolean isOver, boolean isDenied, long totalCount) {
        this.list = (List<T>) list;
        this.isOver = isOver;
        this.isDenied = isDenied;
        this.totalCount = totalCount;
    }

    /**
     * For callers with no count. totalCount becomes 0, so a zero count cannot be told apart from
     * an unknown one.
     */
    public ListBean(@NotNull List<? extends T> list, boolean isOver, boolean isDenied) {
        this(list, isOver, isDenied, 0L);
    }

    @NotNull
    public final List<T> getList() {
        return this.list;
    }

    public final boolean getIsDenied() {
        return this.isDenied;
    }

    public final boolean getIsOver() {
        return this.isOver;
    }

    public final long getTotalCount() {
        return this.totalCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListBean)) {
            return false;
        }
        ListBean<?> other = (ListBean<?>) o;
        return Objects.equals(list, other.list) && isOver == other.isOver && isDenied == other.isDenied
                && totalCount == other.totalCount;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(list);
        result = result * 31 + (isOver ? 1 : 0);
        result = result * 31 + (isDenied ? 1 : 0);
        // Folds the 64-bit count into 32 bits by XORing its high and low halves. For example, 2^32
        // + 5 contributes 1 XOR 5 = 4.
        result = result * 31 + (int) (totalCount ^ totalCount >>> 32);
        return result;
    }

    @Override
    public String toString() {
        return "ListBean(list=" + list + ", isOver=" + isOver + ", isDenied=" + isDenied + ", totalCount=" + totalCount + ")";
    }

}
