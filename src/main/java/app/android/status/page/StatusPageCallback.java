package app.android.status.page;

import app.library.ui.BaseView;

import java.util.List;

/**
 * View contract for a status page: it switches among empty, error, loading, permission, content or
 * a numbered status, and edits a list of items by position.
 */
public interface StatusPageCallback extends BaseView {
    void showEmpty();

    void showError();

    void showLoading();

    void showPermission();

    void showContent();

    void refresh();

    void showStatus(int i);

    void showStatusWith(int i, Object obj);

    void appendList(List<? extends Object> list);

    void replaceFooterList(List<? extends Object> list);

    Object getItem(int i);

    void removeItem(int i);

    void clear();

    void dismissPage();

    void resetPage();
}
