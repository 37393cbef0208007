package app.library.ui;

/**
 * Marker view type that adds no members to MvpView.
 */
public interface BaseView extends MvpView {}
