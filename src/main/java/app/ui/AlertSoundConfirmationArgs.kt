/*
 * Packs three values read from the confirmation fragment's argument bundle into one positional
 * list, which is rebuilt each time the provider is invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateConfirmationFragment

/** Provider that parses AlertSoundVibrateConfirmationFragment args. */
class AlertSoundConfirmationArgs(
    private val fragment: AlertSoundVibrateConfirmationFragment
) : () -> Any? {
    override fun invoke(): Any? {
        // Each value re-reads the bundle through requireArguments, which throws
        // IllegalStateException if the fragment has no arguments; the list order is alert type,
        // alert types, then level.
        return argumentList(
            AlertSoundConfirmationHelper.fromBundle(fragment.requireArguments()).alertType,
            AlertsSettingsFactory.fromBundle(fragment.requireArguments()).alertTypes,
            AlertSoundConfirmationHelper.fromBundle(fragment.requireArguments()).level
        )
    }
}
