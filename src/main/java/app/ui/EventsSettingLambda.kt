/*
 * Callback that asks the handler to open the events setting screen.
 */
package app.ui

class EventsSettingLambda(private val onEvent: (SettingsScreen) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(SettingsScreen.EventsSettingScreen)
    }
}
