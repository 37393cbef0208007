/*
 * Copies the image cache path and the slow-scroll adjust value out of a ConfigBuilder when
 * constructed and exposes them through getters.
 */
package app.config.settings;

import app.config.ConfigBuilder;
import app.library.ui.Feature;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsModule extends Feature {
    private final String imageCacheDirPath;
    private final int scrollAdjustValue;
    private final int adjustValueOfSlowlyScroll;

    public SettingsModule(ConfigBuilder configBuilder) {
        super(configBuilder);
        Intrinsics.checkParameterIsNotNull(configBuilder, "builder");
        this.imageCacheDirPath = configBuilder.getImageCacheDirPath();
        this.adjustValueOfSlowlyScroll = configBuilder.getAdjustValueOfSlowlyScroll();
        // Both int fields receive the same builder value, so getScrollAdjustValue and
        // getAdjustValueOfSlowlyScroll return equal numbers; for example, both are 10 when the
        // builder used its mask fallback.
        this.scrollAdjustValue = configBuilder.getAdjustValueOfSlowlyScroll();
    }

    public final int getAdjustValueOfSlowlyScroll() {
        return this.adjustValueOfSlowlyScroll;
    }

    public final String getImageCacheDirPath() {
        return this.imageCacheDirPath;
    }

    public final int getScrollAdjustValue() {
        return this.scrollAdjustValue;
    }
}
