package app.library.ui;

final class ProcessCallback extends d.f.b.k implements d.f.a.p {

    final BasePresenter presenter;

    final int requestCode;

    final d.f.a.q callback;

    ProcessCallback(BasePresenter presenter, int requestCode, d.f.a.q callback) {
        super(2);
        this.presenter = presenter;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public Object a(Object first, Object second) {
        onResult(((Boolean) first).booleanValue(), second);
        return d.x.a;
    }

    public final void onResult(boolean isSuccess, Object obj) {
        // Frees the request slot before the callback so it can start a new request under the same
        // code.
        BasePresenter.getQueue(presenter).remove(requestCode);
        callback.a(presenter.getPresenter(), isSuccess, obj);
    }
}
