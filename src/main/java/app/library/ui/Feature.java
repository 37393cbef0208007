/*
 * Captures the app's flags at construction, and isEnabled reports whether AppCore currently has
 * those flags.
 */
package app.library.ui;

import app.config.AppCore;
import app.config.ConfigBuilder;

public abstract class Feature {

    private final int flags;

    public boolean isEnabled() {
        return AppCore.INSTANCE.hasFlag(flags);
    }

    public Feature(ConfigBuilder builder) {
        super();
        this.flags = AppCore.INSTANCE.getFlags();
    }
}
