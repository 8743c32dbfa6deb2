/*
 * Wraps one AppConfig in a final public field for passing around.
 */
package app.playback;

import app.payment.selection.AppConfig;

public final class ConfigHolder {
    public final AppConfig config;

    public ConfigHolder(AppConfig config) {
        this.config = config;
    }
}
