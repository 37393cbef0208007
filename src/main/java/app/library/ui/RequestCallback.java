package app.library.ui;

final class RequestCallback extends d.f.b.k implements d.f.a.p {
    @Override
    public Object a(Object object, Object object2) {
        onResult(((Boolean) object).booleanValue(), object2);
        return d.x.a;
    }
    public final void onResult(boolean isSuccess, Object obj) {
        // Unregisters the request code first so the callback may reuse it.
        BasePresenter.getQueue(presenter).remove(requestCode);
        callback.a(presenter.getPresenter(), isSuccess, obj);
    }

    final BasePresenter presenter;

    final int requestCode;

    final d.f.a.q callback;

    RequestCallback(BasePresenter presenter, int requestCode, d.f.a.q callback) {
        super(2);
        this.presenter = presenter;
        this.requestCode = requestCode;
        this.callback = callback;
    }

}
