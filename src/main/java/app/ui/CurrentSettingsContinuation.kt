/*
 * Suspends while the factory builds its current settings, with null as the argument.
 */
package app.ui

suspend fun currentSettingsContinuation(factory: DefaultAlertSettingsFactory) =
    factory.currentSettings(null)
