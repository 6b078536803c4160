/*
 * Fills the threshold picker's radio group with one full-width button per threshold value, then
 * asks the alert view model to refresh its status. Runs when the list of thresholds arrives.
 */
package app.ui

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.GlucoseThresholdPickerDialogFragment

class GlucoseThresholdListCallback(@JvmField val fragment: GlucoseThresholdPickerDialogFragment) : (List<Int>) -> Unit {

    override fun invoke(thresholdValues: List<Int>) {
        val radioGroup = fragment.binding.radioGroup
        val thresholdType = fragment.thresholdType
        val resourceProvider = fragment.resourceProvider
        // Clears earlier buttons so a repeated list does not add duplicates.
        radioGroup.removeAllViews()
        for (value in thresholdValues) {
            val intValue = value.toInt()
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
            val layoutParams = LinearLayout.LayoutParams(-1, -2)
            val button = LayoutInflater.from(radioGroup.context).inflate(ResourceIds53.radioItemLayout, null) as RadioButton
            button.text = resourceProvider.getThresholdPickerItemText(intValue, thresholdType)
            // The id comes from the value, so each value maps to its own button id.
            button.id = resourceProvider.getThresholdPickerItemId(intValue)
            radioGroup.addView(button, layoutParams)
        }
        val viewModel = fragment.alertViewModel
        viewModel.launchCoroutine(RefreshStatusContinuation2(viewModel, null))
    }
}
