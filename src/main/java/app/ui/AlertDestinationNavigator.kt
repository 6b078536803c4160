/*
 * Callback object that hands each screen argument to the fragment's navigateTo, so it can be
 * passed wherever a function is expected.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment

class AlertDestinationNavigator(private val fragment: AlertSettingsThresholdFragment) : (PhoneConflictArgs) -> Unit {
    override fun invoke(screen: PhoneConflictArgs) {
        fragment.navigateTo(screen)
    }
}
