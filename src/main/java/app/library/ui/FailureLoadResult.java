/*
 * Package-constructed LazyLoadResult carrying an object and code, with status zero.
 */
package app.library.ui;

public final class FailureLoadResult extends LazyLoadResult {

    FailureLoadResult(java.lang.Object obj, int code) {
        super(obj, code, 0);
    }
}
