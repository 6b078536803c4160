/*
 * Supplies, on demand, a parameter bundle built from the profile type found in the low glucose
 * picker fragment's arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseThresholdPickerDialogFragment

class LowGlucoseArgsProvider(
    private val fragment: LowGlucoseThresholdPickerDialogFragment
) : Function0<Any> {
    override fun invoke(): Any {
        // requireArguments throws IllegalStateException if the fragment was never given arguments.
        val bundle = fragment.requireArguments()
        return ParameterBundle.create(AlertProfileArgs8.fromBundle(bundle).profileType)
    }
}
