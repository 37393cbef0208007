/*
 * Contract of four untyped operations over data objects; one of them derives a String key from a
 * single object.
 */
package app.android.status.page;

public interface StatusDataAdapter {
    Object combine(Object obj, Object obj2);

    String keyOf(Object obj);

    Object resolve(Object obj, Object obj2);

    boolean matches(Object obj, Object obj2);
}
