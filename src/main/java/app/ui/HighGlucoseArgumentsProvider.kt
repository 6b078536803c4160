/*
 * Supplies the high-glucose picker dialog's injection parameters by reading the profile type from
 * its navigation arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseThresholdPickerDialogFragment

/** Supplies the parameters read from the fragment's navigation arguments. */
class HighGlucoseArgumentsProvider(private val destination: HighGlucoseThresholdPickerDialogFragment) :
    Function0<Any?> {

    override fun invoke(): Any? {
        // requireArguments throws if the fragment has no arguments bundle.
        val navigationArgs = AlertProfileArgs9.fromBundle(destination.requireArguments())
        return parametersOf(navigationArgs.profileType)
    }
}
