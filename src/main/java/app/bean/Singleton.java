/*
 * Holds one eagerly created shared instance behind a private constructor; the class has no state.
 */
package app.bean;

public final class Singleton {
    public static final Singleton instance = new Singleton();

    private Singleton() {
    }
}
