/*
 * Runs the add-or-edit form for a monitored video. checkUIData picks the mode from the "video"
 * extra, and initView fills the form for that mode and wires the buttons. When the form is
 * submitted, the AddMonitorView getters hand the presenter the form's raw text. The presenter can
 * write back through setCookie, setProductTitle and setPid.
 */
package com.garnoren.app.android.ui.addmonitor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.bean.MonitorVideoBean;
import app.library.ui.BaseActivity;
import app.library.ui.IntentArgs;
import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;

import com.garnoren.app.android.R;

import java.io.Serializable;

/**
 * /addMonitorVideo: the form that puts a video under monitoring. Without the "video" extra a new
 * video is added from its link, typed or given as "videoUrl" (the link can be parsed to fill the
 * product title and pid); with it, that monitored video's settings are changed.
 */
public final class AddMonitorTiktokVideoUI extends BaseActivity<AddMonitorPresenter> implements AddMonitorView {
    private MonitorVideoBean video;
    private String cookie;

    @Override
    public boolean checkUIData(IntentArgs mixDataBundle) {
        Serializable extra = getIntent() != null ? getIntent().getSerializableExtra("video") : null;
        // An extra of any other type counts as absent, which puts the form in add mode. initView
        // reads video, so it has to be set here first.
        video = extra instanceof MonitorVideoBean ? (MonitorVideoBean) extra : null;
        return super.checkUIData(mixDataBundle);
    }

    @Override
    public AddMonitorPresenter initPresenter() {
        return new AddMonitorPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.add_monitor_ui);
        ViewExtensionsKt.setOnViewClick(findViewById(ViewIds.backBtn), new AddMonitorBackClickListener(this));
        ViewExtensionsKt.setOnViewClick(findViewById(ViewIds.videoBtn), new TiktokVideoClickHandler(this));
        ViewExtensionsKt.setOnViewClick(findViewById(ViewIds.settingBtn), new BackgroundRunDialogHandler(this));
        ViewExtensionsKt.setOnViewClick(findViewById(ViewIds.monitorBtn), new MonitorServiceStarter(this));
        // Submitting goes straight to the presenter, which reads the fields through the getters
        // below.
        findViewById(ViewIds.confirmBtn).setOnClickListener(v -> getPresenter().submit());
        // In edit mode the link is fixed: the field is disabled and the parse button hidden, so
        // only the settings can change. The checkbox is checked exactly when openType is 0,
        // matching getMonitorType.
        if (video != null) {
            text(ViewIds.videoUrlTxt).setText(video.getVideoUrl());
            text(ViewIds.videoUrlTxt).setEnabled(false);
            findViewById(ViewIds.videoBtn).setVisibility(View.GONE);
            // Numbers are shown through String.valueOf, so the getters later read them back as
            // decimal text.
            text(ViewIds.periodTxt).setText(String.valueOf(video.getPeriod()));
            text(ViewIds.multipleTxt).setText(String.valueOf(video.getMultiple()));
            text(ViewIds.playCountPerHundredTxt).setText(String.valueOf(video.getPlayCountPerHundred()));
            text(ViewIds.productTitleTxt).setText(video.getTitle());
            text(ViewIds.pidTxt).setText(video.getPid());
            ((CheckBox) findViewById(ViewIds.checkbox)).setChecked(video.getOpenType() == 0);
        } else if (getUri() != null) {
            // getQueryParameter gives null when videoUrl is absent, and the field is then left
            // empty.
            text(ViewIds.videoUrlTxt).setText(getUri().getQueryParameter("videoUrl"));
        }
    }

    /**
     * The parse button: the link in the form is parsed; an empty link stops a pending parse.
     */
    public static void handleVideoClick(AddMonitorTiktokVideoUI ui) {
        // Example: a link of only spaces trims to "" and sends null to the presenter.
        String url = ui.getVideoUrl().trim();
        ui.getPresenter().loadVideoList(url.isEmpty() ? null : url);
    }

    private TextView text(int id) {
        return (TextView) findViewById(id);
    }

    private String field(int id) {
        // Values come back untrimmed and may be empty. A missing text becomes "", so the getters
        // built on field never return null.
        CharSequence value = ((EditText) findViewById(id)).getText();
        return value != null ? value.toString() : "";
    }

    @Override
    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public void setProductTitle(String title) {
        text(ViewIds.productTitleTxt).setText(title);
    }

    @Override
    public void setPid(String pid) {
        text(ViewIds.pidTxt).setText(pid);
    }

    /**
     * 0: monitoring starts once the video is added; 1: it is started later from the video list.
     */
    @Override
    public int getMonitorType() {
        return ((CheckBox) findViewById(ViewIds.checkbox)).isChecked() ? 0 : 1;
    }

    @Override
    public boolean isVideoMonitor() {
        return video != null;
    }

    @Override
    public String getFrequency() {
        return field(ViewIds.periodTxt);
    }

    @Override
    public String getMultiplier() {
        return field(ViewIds.multipleTxt);
    }

    @Override
    public String getPlayCountPerHundred() {
        return field(ViewIds.playCountPerHundredTxt);
    }

    @Override
    public String getVideoId() {
        // Add mode has no video id yet, so the empty string is returned.
        return video != null ? video.getVideoId() : "";
    }

    @Override
    public String getVideoUrl() {
        return field(ViewIds.videoUrlTxt);
    }

    @Override
    public String getProductTitle() {
        return field(ViewIds.productTitleTxt);
    }

    @Override
    public String getPid() {
        return field(ViewIds.pidTxt);
    }
}
