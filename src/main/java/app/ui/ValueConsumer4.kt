/*
 * Callback for SettingsScreen values that does nothing and returns Unit.
 */
package app.ui

class ValueConsumer4 : (SettingsScreen) -> Unit {
    override fun invoke(settingsScreen: SettingsScreen) = Unit
}
