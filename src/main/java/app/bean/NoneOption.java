/*
 * Single shared NONE instance; the private constructor prevents creating others.
 */
package app.bean;

/**
 * 无有效数据
 */
public final class NoneOption extends ChartPoint {
    public static final NoneOption NONE = new NoneOption();

    private NoneOption() {
        super("0", (double) 0, true);
    }
}
