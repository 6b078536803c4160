package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsDetailFragment

/**
 * Reads the alert level from the falling fast fragment's arguments.
 */
class FallingFastArgsReader(val fragment: FallingFastAlertSettingsDetailFragment) : () -> Any?  {

    override fun invoke() = FallingFastAlertSettingsArgs.fromBundle(fragment.requireArguments()).level.asInvariantString()
}
