/*
 * Handles results exactly as ProductMonitorCallback does, but monitorType is fixed per instance,
 * so each one is built new instead of using the shared INSTANCE.
 */
package com.garnoren.app.android.ui.addmonitor;

/**
 * Result of the alter sequence for a video already in the monitor list: as ProductMonitorCallback,
 * for the monitor type the settings were sent with.
 */
final class VideoMonitorCallback extends ProductMonitorCallback {
    final int monitorType;

    VideoMonitorCallback(int monitorType) {
        this.monitorType = monitorType;
    }
}
