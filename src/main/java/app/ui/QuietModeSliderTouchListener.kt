/*
 * Touch listener for the quiet-mode silence slider that reports when a drag starts and ends to the
 * fragment's view model. On start it sets tracking on and sends the slider value rounded to an
 * integer; on stop it sets tracking off and logs the change for the silence modal screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModeSilenceFragment
import com.google.android.material.slider.Slider
import kotlin.math.roundToInt

@CommonMethod
class QuietModeSliderTouchListener(
    @JvmField val fragment: QuietModeSilenceFragment,
) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
        fragment.viewModel.setSeekBarStartTracking(true)
        // roundToInt rounds halves up, so 2.5 gives 3 and 2.4 gives 2.
        fragment.viewModel.setTimerProgress(slider.value.roundToInt())
    }

    override fun onStopTrackingTouch(slider: Slider) {
        fragment.viewModel.setSeekBarStartTracking(false)
        fragment.viewModel.logSliderChangeBulkData(ScreenName.QuietModeSilenceModal)
    }
}
