/*
 * Passes seek bar moves to the debug sheet's view model: a new progress value is stored, observers
 * are notified, and a coroutine saves it.
 */
package app.ui

import android.widget.SeekBar

class SensorSliderListener(private val sheet: SensorDetailsDebugSheet) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isFromUser: Boolean) {
        // Only a changed value is stored and saved
        val viewModel = SensorDetailsDebugSheet.getViewModel(sheet)
        // Both user and programmatic changes get here, because isFromUser is not checked.
        if (progress != viewModel._sliderProgress) {
            viewModel._sliderProgress = progress
            viewModel.notifyChange()
            viewModel.launchCoroutine(SensorDebugSaveLambda(viewModel, null))
        }
    }

    /**
     * Touch start and stop need no handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
