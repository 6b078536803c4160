/*
 * Forwards Material slider touch start and stop events to the view model of a
 * QuietModeVibrateFragment, which turns its tracking flag on and off around a drag.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModeVibrateFragment
import com.google.android.material.slider.Slider
import kotlin.math.roundToInt

class QuietModeSliderListener2(@JvmField val fragment: QuietModeVibrateFragment) :
    Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
        fragment.viewModel.apply {
            setSeekBarStartTracking(true)
            // roundToInt turns the slider's float value into an Int, so 4.6 becomes 5 and 4.5 also
            // becomes 5.
            setTimerProgress(slider.value.roundToInt())
        }
    }

    override fun onStopTrackingTouch(slider: Slider) {
        fragment.viewModel.apply {
            setSeekBarStartTracking(false)
            // Bulk slider data is logged once, on release, after tracking is cleared.
            logSliderChangeBulkData(ScreenName.QuietModeVibrateModal)
        }
    }
}
