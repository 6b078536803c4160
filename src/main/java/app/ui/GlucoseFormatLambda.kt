/*
 * Function that passes a SensorSettings to its updateGlucoseValue with the captured view model,
 * value and both flags, and returns the resulting string.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class GlucoseFormatLambda(
    val viewModel: SettingsHolder,
    val value: Float,
    val showPlusMinus: Boolean,
    val arrow: Boolean,
) : Lambda<String>(1), Function1<SensorSettings, String> {

    override fun invoke(it: SensorSettings): String {
        return it.updateGlucoseValue(viewModel, value, showPlusMinus, arrow)
    }
}
