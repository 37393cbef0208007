/*
 * Builds a SettingsModule from the captured ConfigBuilder when invoked, hands it to
 * AppCore.setConstants, then returns it; each call creates a fresh module.
 */
package app.config;

import app.config.settings.SettingsModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModuleFactory extends Lambda<SettingsModule> implements Function0<SettingsModule> {
    final ConfigBuilder config;

    ModuleFactory(ConfigBuilder configBuilder) {
        super(0);
        this.config = configBuilder;
    }

    @Override
    public final SettingsModule invoke() {
        SettingsModule settingsModule = new SettingsModule(this.config);
        AppCore.setConstants(AppCore.INSTANCE, settingsModule);
        return settingsModule;
    }
}
