/*
 * Declares a factory from a SettingsSource to a TimedBufferSource, plus a token-based dispatch
 * entry point.
 */
package app.ui;

public interface ProviderFactory9 {
    TimedBufferSource create(SettingsSource settingsSource);

    Object dispatch(int token, Object... args);
}
