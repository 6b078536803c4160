/*
 * Tells the alert fragment's view model whether the high-threshold slider is being dragged,
 * setting the flag on touch start and clearing it on touch release.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment
import com.google.android.material.slider.Slider

@MarkerAnnotation
class AlertThresholdSliderListener2(
    private val alertFragment: AlertSettingsThresholdFragment
) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
        // The flag stays true for the whole drag, until the matching stop callback clears it.
        alertFragment.viewModel.setHighSeekBarChanging(true)
    }

    override fun onStopTrackingTouch(slider: Slider) {
        alertFragment.viewModel.setHighSeekBarChanging(false)
    }
}
