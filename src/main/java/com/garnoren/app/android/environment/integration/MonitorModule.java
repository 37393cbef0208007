/*
 * Stores one JSON record per monitored video, under "video_" plus the video's id, next to a string
 * set of ids, all in the "monitor" store. monitor saves a record and starts the Monitor service.
 * The service then calls runDue again and again; runDue uploads a window of data for each video
 * that is due and reports how long to wait. Adding and cancelling also tell the "dataChanged"
 * category receivers through DispatcherModule. Every read and write of the store runs under this
 * object's lock.
 */
package com.garnoren.app.android.environment.integration;

import app.config.AppCore;
import app.config.ConfigBuilder;
import app.config.prefs.PrefsStore;
import app.library.ui.Feature;

import app.api.request.IdCookieRequest;
import app.api.request.VideoUploadRequest;
import app.bean.FakeDataBean;
import app.bean.MonitorVideoBean;
import app.bean.MonitorVideoOtherParamsBean;
import app.intent.Routes;
import app.library.ui.TypedValuesKt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import kotlin.Unit;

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
     * A video whose monitoring the server has just started, checked every period.
     */
    public final void monitor(String videoId, String uid, String cookie, long period) {
        // The record is saved before the service starts, so the service's first runDue sees it.
        // With startTime set to now, that first pass finds nothing due and schedules the video one
        // period later.
        save(videoId, uid, cookie, System.currentTimeMillis(), period);
        Routes.INSTANCE.startMonitorService(AppCore.INSTANCE.getApplication());
        changed(videoId, true);
    }

    public final synchronized void cancelMonitor(String videoId) {
        if (videoId == null) return;
        Set<String> ids = getVideoIds();
        ids.remove(videoId);
        store.putStringSet(KEY_IDS, ids);
        store.putString(recordKey(videoId), null);
        // changed runs while this lock is held, and its receivers are called synchronously. The
        // lock is reentrant, so they may call isMonitor on this thread.
        changed(videoId, false);
    }

    /**
     * Tells the lists showing the video (its row, the monitoring panel) whether it is monitored.
     */
    private static void changed(String videoId, boolean monitoring) {
        AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("dataChanged",
                TypedValuesKt.bundleOf(new FakeDataBean(MonitorVideoBean.class, videoId), new MonitorVideoOtherParamsBean(monitoring)));
    }

    public final synchronized void cancelAll() {
        for (String videoId : getVideoIds()) {
            store.putString(recordKey(videoId), null);
        }
        // No receivers are told here. A running service stops once runDue finds no record with a
        // period and returns -1.
        store.putStringSet(KEY_IDS, null);
    }

    /**
     * Runs every monitor whose period has passed since its last run: the video's data from the
     * video platform with the account's cookie, uploaded for the time since that run. Returns the
     * milliseconds until the next monitor is due, or -1 when none is left to run.
     */
    public final synchronized long runDue(long now) {
        long next = -1;
        for (String videoId : getVideoIds()) {
            String value = store.getString(recordKey(videoId), null);
            JSONObject record = value != null ? JSON.parseObject(value) : null;
            // period is stored in minutes, so 5 becomes 300,000 ms. A missing record, or a period
            // of zero or less, skips the video, and it then does not count towards the result.
            long period = record != null ? record.getLongValue("period") * 60_000L : 0;
            if (period <= 0) continue;
            // The first run is measured from startTime; later runs are measured from the lastRun
            // written below.
            long lastRun = record.containsKey("lastRun") ? record.getLongValue("lastRun") : record.getLongValue("startTime");
            // Example: startTime 0 and a period of 5 minutes. At now 299,999 nothing runs and due
            // is 1 ms. At now 300,000 the window 0..300,000 is uploaded, lastRun becomes 300,000
            // and due is 300,000 ms.
            if (now - lastRun >= period) {
                upload(videoId, record.getString("cookie"), lastRun, now);
                record.put("lastRun", now);
                store.putString(recordKey(videoId), record.toJSONString());
                lastRun = now;
            }
            long due = lastRun + period - now;
            next = next < 0 ? due : Math.min(next, due);
        }
        return next;
    }

    private void upload(String videoId, String cookie, long from, long to) {
        // Two steps. IdCookieRequest fetches the video's data with the cookie (an empty string
        // when none is stored). Only on success with a body is that body queued for upload with
        // the window from..to.
        IdCookieRequest info = new IdCookieRequest(videoId, cookie != null ? cookie : "");
        info.getCallbacks().setResponseCallback((success, body) -> {
            if (success && body != null) {
                AppCore.INSTANCE.getHttpModule().enqueueQueued(new VideoUploadRequest(videoId, (String) body, from, to));
            }
            return Unit.INSTANCE;
        });
        AppCore.INSTANCE.getHttpModule().enqueue(info);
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
