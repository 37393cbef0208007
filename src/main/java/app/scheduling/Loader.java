/*
 * Only destroy(key) is required; Callback declares nothing.
 */
package app.scheduling;

/**
 * A loader a presenter keeps under a key; the presenter destroys it with that key when released.
 */
public interface Loader {
    void destroy(int key);

    interface Callback {
    }
}
