/*
 * Builds injection parameters holding the alert profile type parsed from the threshold picker
 * fragment's arguments bundle.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastGlucoseThresholdPickerDialogFragment

class RisingFastThresholdArgsLambda(
        private val fragment: RisingFastGlucoseThresholdPickerDialogFragment
) : () -> Any? {

    override fun invoke(): Any {
        // requireArguments throws if the fragment has no arguments.
        return InjectionParameters.of(AlertProfileArgs4.fromBundle(fragment.requireArguments()).alertProfileType)
    }
}
