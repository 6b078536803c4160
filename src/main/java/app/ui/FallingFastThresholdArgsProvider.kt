/*
 * Builds the picker dialog's argument list from the alert profile type stored in the fragment's
 * arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastGlucoseThresholdPickerDialogFragment

class FallingFastThresholdArgsProvider(val fragment: FallingFastGlucoseThresholdPickerDialogFragment) : () -> Any? {
    override fun invoke(): Any? {
        // requireArguments throws if the fragment has no arguments set.
        val bundle = fragment.requireArguments()
        val profileType: AlertProfileTypes = AlertProfileArgs.fromBundle(bundle).profileType
        return profileType.createArgumentList()
    }
}
