/*
 * Reports slider drag start and end to the fragment's view model as a low-seek-bar changing flag.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment
import com.google.android.material.slider.Slider

class ThresholdSliderTouchListener(
    private val fragment: AlertSettingsThresholdFragment
) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
        // Set true when touch begins; the matching stop call clears it.
        fragment.viewModel.setLowSeekBarChanging(true)
    }

    override fun onStopTrackingTouch(slider: Slider) {
        fragment.viewModel.setLowSeekBarChanging(false)
    }
}
