package com.garnoren.app.android.environment.integration;

import app.config.AppCore;
import app.config.ConfigBuilder;
import app.config.prefs.PrefsStore;
import app.library.ui.Feature;

import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The videos monitored on this device, kept in the prefs module so they survive a restart: one
 * record per video id (the account's uid and cookie, the start time and the period) and the set of
 * ids. The background running of the monitors reads these records.
 */
public final class MonitorModule extends Feature {
    private static final String KEY_IDS = "videoIds";
    private final PrefsStore store;

    public MonitorModule(ConfigBuilder builder) {
        super(builder);
        this.store = AppCore.INSTANCE.getCacheModule().createStore("monitor");
    }

    public final synchronized boolean isMonitor(String videoId) {
        return videoId != null && getVideoIds().contains(videoId);
    }

    /**
     * A video added on the add-monitor screen, monitored from startTime on.
     */
    public final void saveMonitor(String videoId, String dyUid, String cookie, long startTime) {
        save(videoId, dyUid, cookie, startTime, 0L);
    }

    /**
     * A video whose monitoring the server has just started, checked every period.
     */
    public final void monitor(String videoId, String uid, String cookie, long period) {
        save(videoId, uid, cookie, System.currentTimeMillis(), period);
    }

    public final synchronized void cancelMonitor(String videoId) {
        if (videoId == null) return;
        Set<String> ids = getVideoIds();
        ids.remove(videoId);
        store.putStringSet(KEY_IDS, ids);
        store.putString(recordKey(videoId), null);
    }

    public final synchronized void cancelAll() {
        for (String videoId : getVideoIds()) {
            store.putString(recordKey(videoId), null);
        }
        store.putStringSet(KEY_IDS, null);
    }

    private synchronized void save(String videoId, String dyUid, String cookie, long startTime, long period) {
        if (videoId == null) return;
        JSONObject record = new JSONObject();
        record.put("videoId", videoId);
        record.put("dyUid", dyUid);
        record.put("cookie", cookie);
        record.put("startTime", startTime);
        record.put("period", period);
        store.putString(recordKey(videoId), record.toJSONString());
        Set<String> ids = getVideoIds();
        ids.add(videoId);
        store.putStringSet(KEY_IDS, ids);
    }

    /**
     * A copy: the set SharedPreferences hands out must not be changed in place.
     */
    private Set<String> getVideoIds() {
        Set<String> ids = store.getStringSet(KEY_IDS, null);
        return ids == null ? new HashSet<String>() : new HashSet<String>(ids);
    }

    private static String recordKey(String videoId) {
        return "video_" + videoId;
    }
}
