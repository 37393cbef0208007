/*
 * Synchronized counter that steps through the half-open range [min, max) and wraps back to min.
 */
package app.scheduling;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CyclicCounter {

    private int value;

    private final int min;

    private final int max;

    public final synchronized int getValue() {
        return this.value;
    }

    public final synchronized boolean matches(int key) {
        return (this.value == key);
    }

    public final synchronized int next() {
        this.value++;
        // Increments before checking. With min 0 and max 3 it yields 1, 2, then 3 fails the bound
        // and gives 0. With min 5, the first call goes from 0 to 1, which is below min, so it
        // returns 5.
        if (this.value < this.min || this.value >= this.max)
            this.value = this.min;
        return this.value;
    }

    public CyclicCounter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public CyclicCounter() {
        this(0, Integer.MAX_VALUE);
    }

    public CyclicCounter(int min, int max, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask substitutes 0 for min, and bit 2 substitutes Integer.MAX_VALUE for max.
        this((mask & 0x1) != 0 ? 0 : min, (mask & 0x2) != 0 ? Integer.MAX_VALUE : max);
    }
}
