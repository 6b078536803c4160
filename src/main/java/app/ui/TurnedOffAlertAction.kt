/*
 * Navigates to the optional alerts screen with a Next action, then acknowledges a turned-off,
 * unacknowledged setting or else calls onContinue.
 */
package app.ui

class TurnedOffAlertAction(private val navigate: (NavDestinationArgs) -> Unit, private val settings: SettingsState, private val onContinue: () -> Unit) : () -> Unit {
    override fun invoke() {
        this.navigate.invoke(NavDestinationArgs(screenName = ScreenName.OptionalAlertsScreen, action = ButtonAction.Next))
        // A turned-off alert is acknowledged first instead of continuing right away.
        if (this.settings.index == AlertStatus2.TURNED_OFF.ordinal && !this.settings.acknowledged) {
            this.settings.setAcknowledged(true)
        } else {
            // Runs when index isn't TURNED_OFF's ordinal or acknowledged is already true.
            this.onContinue.invoke()
        }
    }
}
