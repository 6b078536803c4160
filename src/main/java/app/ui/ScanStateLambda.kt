/*
 * Applies one NovoPen scan state to the shared view model while no pen is connected: it adjusts
 * flags, clears errors, restarts the scan or launches timer coroutines, then publishes the state
 * to the animation and logs it. The `isTenSecondsDelay` flag links the states. SCANNING clears it,
 * and SEARCHING_AFTER_PEN_DETECTED sets it.
 */
package app.ui

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenViewModel
import kotlinx.coroutines.launch

/**
 * Applies a NovoPen scan state to the view model while no pen is connected.
 */
class ScanStateLambda(
    private val model: G7PensReadyToScanNovoPenViewModel,
    private val scanState: ScanState,
    private val activity: Activity
) {

    fun invoke() {
        // Once the model is connected, the method does nothing at all, including the animation
        // update and logging.
        if (!model.isConnected) {
            when (scanState) {
                ScanState.SCANNING,
                ScanState.SCANNING_TO_SYNC_DOSES,
                -> {
                    model.firstPenDetected = true
                    model.isTenSecondsDelay = false

                    model.clearErrorAndRestart(model.isInterruptedWhileDoseSync)
                    model.isInterruptedWhileDoseSync = false

                    model.novoPenScanProcessAnimationState.update(ScanState.SEARCHING_AFTER_PEN_DETECTED)
                }

                ScanState.SUCCESS,
                ScanState.SUCCESS_DOSE_FOUND,
                ScanState.SUCCESS_NO_DOSE_FOUND,
                -> {
                    model.isConnected = true
                }

                ScanState.SEARCHING -> {
                    model.simulateError()
                }

                ScanState.SEARCHING_AFTER_PEN_DETECTED -> {
                    model.simulateError()

                    // This guard starts the timeout and error-timer coroutines once per detection.
                    // A later SCANNING state resets the flag and re-arms them.
                    if (!model.isTenSecondsDelay) {
                        model.isTenSecondsDelay = true
                        // Cancelling the previous timeout job keeps a single timeout coroutine
                        // running.
                        model.tenSecondsErrorJob?.cancel()
                        model.tenSecondsErrorJob =
                            model.viewModelScope.launch {
                                G7PensScanTimeoutLambda(
                                    model = model,
                                    activity = activity,
                                ).invoke()
                            }
                        model.checkDelayJob =
                            model.viewModelScope.launch {
                                ErrorTimerCoroutine(model).invoke()
                            }
                    }
                }

                ScanState.INTERRUPTION,
                ScanState.INTERRUPTION_ON_SYNC_DOSES,
                ScanState.ALREADY_REGISTERED,
                ScanState.FAILED_TO_READ_DOSES,
                -> {
                    model.clearErrorAndRestart()
                    model.stopShowingError()
                    model.insulinPenMediator.startScan(activity)
                }
            }

            model.novoPenScanProcessAnimationState.update(scanState)

            model.bulkDataLogger.screenUpdate(
                ScreenName.G7PensReadyToScanNovoPenDialog,
                scanState.name,
            )
        }
    }
}
