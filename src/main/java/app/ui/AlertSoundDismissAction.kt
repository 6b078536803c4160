/*
 * Dismisses the confirmation fragment's dialog when invoked with true; false does nothing, and a
 * non-Boolean value fails the cast.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateConfirmationFragment

class AlertSoundDismissAction(@JvmField val fragment: AlertSoundVibrateConfirmationFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val confirmed = value as Boolean
        if (confirmed) {
            fragment.requireDialog().dismiss()
        }
    }
}
