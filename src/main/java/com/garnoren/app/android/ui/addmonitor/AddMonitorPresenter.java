/*
 * Drives the add-monitor form: it validates the view's fields, asks AddMonitorInteractor to send
 * requests, and reacts to results by filling fields, posting messages or leaving the screen.
 * Callbacks outside the class reach it through weak references and use access$getInteractor to
 * call the interactor. Success and failure paths end with goBack, except onRequestFailed, which
 * only hides loading.
 */
package com.garnoren.app.android.ui.addmonitor;

import app.bean.ParseTiktokVideoBean;
import app.dialog.ConfirmDialog;
import app.intent.Routes;
import app.library.ui.IntentArgs;
import app.library.ui.ViewPresenter;

import kotlin.text.StringsKt;

public final class AddMonitorPresenter extends ViewPresenter<AddMonitorView, AddMonitorInteractor> {
    public AddMonitorPresenter(AddMonitorView view) {
        super(view);
    }

    /**
     * Static bridge used by ConfirmAddMonitorAction; getPresenter returns the interactor created
     * in lifeStateCallback.
     */
    public static final AddMonitorInteractor access$getInteractor(AddMonitorPresenter presenter) {
        return presenter.getPresenter();
    }

    // Uses a null message when bit 0 of the mask is set.
    public static void onRequestFailed$default(AddMonitorPresenter presenter, String s, int mask, Object marker) {
        // With bit 0 set, s is dropped and onRequestFailed falls back to its fixed text; e.g. mask
        // 1 ignores s, mask 0 passes it through.
        presenter.onRequestFailed((mask & 1) != 0 ? null : s);
    }

    /**
     * Only a non-null title or pid overwrites the view, so a parse result missing either keeps
     * what the field already holds.
     */
    public final void applyBean(ParseTiktokVideoBean bean) {
        if (bean.getTitle() != null) {
            getView().setProductTitle(bean.getTitle());
        }
        if (bean.getPid() != null) {
            getView().setPid(bean.getPid());
        }
    }

    public final void onRequestFailed(String s) {
        postEvent(s == null ? "\u64cd\u4f5c\u5931\u8d25" : s);
        getView().hideLoading();
    }

    public final void confirmAndSubmit(boolean isForever, String videoId, String dyUid, String cookie, long period) {
        getView().hideLoading();
        // Only monitor type 0 without the forever flag asks for confirmation. The dialog is set
        // non-dismissable; its two actions are HideLoadingAction, which goes back, and
        // ConfirmAddMonitorAction, which submits through verifyDouyinAccount.
        if (getView().getMonitorType() == 0 && !isForever) {
            ConfirmDialog dialog = new ConfirmDialog(getView().getContext(), 4, "\u5f00\u59cb\u76d1\u63a7\u89c6\u9891",
                    "\u76d1\u63a7\u89c6\u9891\uff0c\u7edf\u8ba1\u6296+\u6570\u636e", null, "\u786e\u5b9a",
                    "\u5ffd\u7565", new HideLoadingAction(this), new ConfirmAddMonitorAction(this, videoId, dyUid, cookie, period));
            dialog.setDismissable(false);
            dialog.show();
            return;
        }
        getView().goBack();
    }

    @Override
    public void onInitPresenter(IntentArgs mixDataBundle) {
        // The stored cookie is copied into the form only for product monitors; video monitors
        // leave the cookie field untouched.
        if (!getView().isVideoMonitor()) {
            getView().setCookie(getPresenter().getCookie());
        }
    }

    /**
     * Unlike onRequestFailed, a failed monitor start also leaves the screen.
     */
    public final void onMonitorFailed(String msg) {
        postEvent(msg);
        getView().goBack();
    }

    /**
     * How to keep the app running in the background, per phone brand.
     */
    public final void openBackgroundSettings() {
        Routes.INSTANCE.licensePage().launch(getView().getContext());
    }

    public final void loadVideoList(String s) {
        getPresenter().loadVideoList(s);
    }

    @Override
    public AddMonitorInteractor lifeStateCallback() {
        return new AddMonitorInteractor(this);
    }

    // Validates the form and sends either a video or a product monitor request.
    public final void submit() {
        // Checks stop at the first failure, in this order: frequency, multiplier, play count, a
        // frequency of at least 3, then url, title and pid for product monitors. The failing
        // check's message is posted once at the end. E.g. frequency "2" parses but fails the
        // minimum, while "abc" or a blank field fails parsing.
        Long frequency = StringsKt.toLongOrNull(getView().getFrequency());
        String s;
        if (frequency != null) {
            long frequencyValue = frequency;
            Integer multiplier = StringsKt.toIntOrNull(getView().getMultiplier());
            if (multiplier != null) {
                int multiplierValue = multiplier;
                Integer playCount = StringsKt.toIntOrNull(getView().getPlayCountPerHundred());
                if (playCount != null) {
                    int playCountValue = playCount;
                    int monitorType = getView().getMonitorType();
                    // Video monitors skip the url, title and pid checks and send only the video
                    // id.
                    if (frequencyValue >= 3) {
                        if (getView().isVideoMonitor()) {
                            getView().showLoading("\u8bf7\u7a0d\u5019...");
                            getPresenter().requestVideoMonitor(getView().getVideoId(), frequencyValue, multiplierValue, monitorType, playCountValue);
                            return;
                        }
                        String videoUrl = getView().getVideoUrl();
                        if (StringsKt.isBlank(videoUrl)) {
                            s = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u89c6\u9891\u94fe\u63a5";
                        } else {
                            String productTitle = getView().getProductTitle();
                            if (StringsKt.isBlank(productTitle)) {
                                s = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5546\u54c1\u6807\u9898";
                            } else {
                                String pid = getView().getPid();
                                // Loading is shown only after every field has passed, so a
                                // validation failure never leaves a spinner up.
                                if (!StringsKt.isBlank(pid)) {
                                    getView().showLoading("\u8bf7\u7a0d\u5019...");
                                    getPresenter().requestProductMonitor(frequencyValue, multiplierValue, monitorType, videoUrl, productTitle, pid, playCountValue);
                                    return;
                                }
                                s = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684PID";
                            }
                        }
                    } else {
                        s = "\u9891\u7387\u4e0d\u80fd\u5c0f\u4e8e\u4e09\u5206\u949f";
                    }
                } else {
                    s = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u767e\u5143\u64ad\u653e\u6b21\u6570";
                }
            } else {
                s = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6c47\u603b\u500d\u6570";
            }
        } else {
            s = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u76d1\u63a7\u9891\u7387";
        }
        postEvent(s);
    }

    /**
     * Called by MonitorSubmitCallback after MonitorModule has stored the monitor.
     */
    public final void onMonitorSuccess() {
        getView().goBack();
    }
}
