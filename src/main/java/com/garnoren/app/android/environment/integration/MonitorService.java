/*
 * Runs the monitors on a Handler of the main thread. Each pass calls runDue, then either posts
 * itself again after the returned delay or stops the service when -1 comes back.
 */
package com.garnoren.app.android.environment.integration;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.config.AppCore;

/**
 * The Monitor service (action com.garnoren.app.android.Monitor): keeps the video monitors running
 * while any is left, each on its period, and stops itself when none is.
 */
public final class MonitorService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::runMonitors;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start drops the pending pass before running one now, so repeated starts do not
        // leave two chains of passes.
        handler.removeCallbacks(tick);
        runMonitors();
        return START_STICKY;
    }

    private void runMonitors() {
        long delay = AppCore.INSTANCE.getModule(MonitorModule.class).runDue(System.currentTimeMillis());
        if (delay < 0) {
            stopSelf();
        } else {
            handler.postDelayed(tick, delay);
        }
    }

    @Override
    public void onDestroy() {
        // Stops a pending pass from running after the service is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
