package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import android.os.CountDownTimer
import androidx.compose.material3.SnackbarDuration
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Timer that shows the scrubbing snack bar once it finishes.
 *
 * This timer is responsible for managing the display of a snackbar after a delay of 700 milliseconds.
 * When the countdown finishes, it sets up a small snackbar with the readout text, shows the snackbar,
 * holds it for 1000 milliseconds, and then dismisses it. It then starts the snackbar timer.
 *
 * @property snackbarState State management for the snackbar display.
 * @property scope Coroutine scope for launching coroutines.
 * @property trendGraphUIState State management for the UI of the trend graph.
 * @property currentReading Reference to the current sensor reading.
 * @property snackbarTimer The countdown timer started once the snackbar is shown.
 */
@MarkerAnnotation
internal class ScrubbingSnackbarTimer(
    private val snackbarState: DexSnackbarState?,
    private val scope: CoroutineScope?,
    private val trendGraphUIState: TrendGraphUIState,
    private val currentReading: Ref.ObjectRef<TrendGraphSensorReading?>,
    private val snackbarTimer: CountDownTimer,
) : CountDownTimer(700L, 700L) {

    /**
     * The interval equals the 700 ms total, so ticks carry no progress worth acting on.
     */
    override fun onTick(millisUntilFinished: Long) {
        // No action required on tick
    }

    /**
     * Runs once 700 ms pass without the timer being cancelled. It does nothing when the state or
     * scope is null, when a snackbar is already flagged as showing, or when no reading is held.
     * The showing flag is set and snackbarTimer started right away, not after the 1000 ms hold, so
     * a second finish meanwhile is skipped.
     */
    override fun onFinish() {
        // Ensure that snackbar state and coroutine scope are available, and that no snackbar is currently showing
        if (snackbarState != null && scope != null && !trendGraphUIState.isSnackbarShowing) {
            // Check if the current sensor reading is available
            currentReading.element?.let { reading ->
                snackbarState.setupSmallSnackbarWithTextButton(
                    // Set the text for the accessibility readout based on the current sensor reading
                    trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutReadingAndTime(reading, trendGraphUIState)
                )

                // Launch a coroutine to manage the snackbar display and concurrent operations
                scope.launch {
                    // The show call gets its own child job so it can be cancelled. That cuts the
                    // snackbar off after 1000 ms whatever duration is passed.
                    val snackDelay = scope.launch {
                        snackbarState.showDexSnackbar(duration = SnackbarDuration.Short)
                    }
                    // The parent coroutine only waits and cancels; it does not wait for the show
                    // call to return.
                    delay(1000L)
                    // Cancel the snackbar job to dismiss the snackbar
                    snackDelay.cancel()

                }

                // Update the state to reflect that the snackbar is now showing
                trendGraphUIState.updateIsSnackbarShowing(true)

                // Start the snackbar countdown timer
                snackbarTimer.start()
            }
        }
    }
}
