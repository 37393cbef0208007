/*
 * Singleton with no state or behaviour; the private constructor makes instance the only object
 * created.
 */
package app.android.status.page;

public final class StatusPageDefaults {
    public static final StatusPageDefaults instance;

    static {
        StatusPageDefaults statusPageDefaults = new StatusPageDefaults();
        instance = statusPageDefaults;
    }

    private StatusPageDefaults() {
    }
}
