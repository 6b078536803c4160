/*
 * Produces a value by passing both parts of the fragment's parsed arguments to create;
 * requireArguments throws if the fragment has no arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsFragment

class AlertSoundArgsLambda(private val fragment: AlertSoundVibrateSettingsFragment) : () -> Any? {

    override operator fun invoke() = create(
        AlertSettingsArgs8.fromBundle(fragment.requireArguments()).first,
        AlertSettingsArgs8.fromBundle(fragment.requireArguments()).second
    )
}
