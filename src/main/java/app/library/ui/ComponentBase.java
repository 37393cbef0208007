/*
 * Abstract Feature subtype that passes its config builder straight to Feature.
 */
package app.library.ui;

import app.config.ConfigBuilder;

public abstract class ComponentBase extends Feature {
    public ComponentBase(ConfigBuilder builder) {
        super(builder);
    }
}
