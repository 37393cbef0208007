/*
 * A singleton with no state beyond its one shared INSTANCE.
 */
package app.api.response;

public final class SharedHolder {
    
    public static final SharedHolder INSTANCE = new SharedHolder();

    private SharedHolder() { }
}
