/*
 * Memberless MvpView; MvpView.Companion keeps one instance as its null view.
 */
package app.library.ui;

public final class NullView implements MvpView {
    NullView() {}
}
