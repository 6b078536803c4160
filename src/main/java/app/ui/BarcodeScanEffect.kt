/*
 * Carries out the side effects for one scanner state, which is fixed when the effect is built. The
 * holder state clears the banner, message and last result, then starts the camera with the
 * listener. A scan result stops the camera and then either stores the decoded codes and starts a
 * countdown, or resets the sensor type and restarts. The cancel and error states also stop the
 * camera; cancel calls back and error shows the banner, while the alert state only dismisses. The
 * message, result and banner holders are shared with the caller, which reads them.
 */
package app.ui

import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleOwner
import com.fendaria.dexcomone.media.BarcodeCamera
import com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode.BarcodeScannerViewModel
import kotlinx.coroutines.CoroutineScope

class BarcodeScanEffect(
    private val state: NavStateBase,
    private val camera: BarcodeCamera,
    private val viewModel: BarcodeScannerViewModel,
    private val onRestart: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDismiss: () -> Unit,
    private val showBanner: MutableState<Boolean>,
    private val message: MutableState<AnnotatedString?>,
    private val scanResult: MutableState<ScannedBarcode?>,
    private val listener: BarcodeScanCallback,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView
) : suspend (CoroutineScope) -> Unit {

    // Reacts to a scanner state change: (re)starts the camera or handles the scan outcome.
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            // Leftover banner, message and result from an earlier scan are cleared before the
            // camera starts again, and the listener is attached before start.
            NavStateHolder -> {
                showBanner.setBannerShown(false)
                this.message.value = null
                this.scanResult.value = null
                camera.setListener(listener)
                camera.start(lifecycleOwner, previewView)
            }
            is ScanSuccessState -> {
                // The camera is stopped before either the valid or invalid branch runs.
                camera.stop()
                when {
                    state.isValid -> {
                        setMessage(message, state.message)
                        this.scanResult.value = state.scannedBarcode
                        val result = state.barcodeInfo
                        viewModel.alertVibrator.vibrate()
                        // The pairing code and transmitter id from the decoded barcode info are
                        // saved as pending values.
                        viewModel.coreSdkEventSender.savePendingPairingCode(result.pairingCode)
                        viewModel.coreSdkEventSender.savePendingTransmitterId(result.transmitterId)
                        val sensorType = result.type
                        // The sensor type is read into a local first, so the coroutine only works
                        // with this scan's type.
                        viewModel.launchCoroutine {
                            setSelectedSensorType(sensorType)
                        }
                        viewModel.bulkDataLogger.dataEntry(
                            ActivitySource.Transmitter,
                            EmailEntryMethod.Barcode,
                            EmailEntryMethod.TransmitterId,
                            result.pairingCode
                        )
                        // Any earlier user choice of sensor type is reset in the same pass that
                        // stores the scanned one.
                        viewModel.sensorConfigInfo.resetUserSelectionSensorType()
                        viewModel.launchCoroutine { resetCorSensorState() }
                        // The started timer is stored on the view model, replacing any timer
                        // reference held there.
                        viewModel.countDownTimer = ScanCountDownTimer(viewModel).start()
                    }
                    else -> {
                        // For an invalid scan, the stored validity is set to false and the sensor
                        // type is reset before the caller is asked to restart.
                        viewModel.sensorTypeChecker.setStoredCorValidity(false)
                        viewModel.launchCoroutine { resetSensorType() }
                        onRestart()
                    }
                }
            }
            is TextHolder3 -> {
                camera.stop()
                onCancel()
            }
            is ScanErrorState -> {
                // An error stops the camera, vibrates and shows the banner, which the holder state
                // hides again on the next start.
                camera.stop()
                viewModel.alertVibrator.vibrate()
                showBanner.setBannerShown(true)
            }
            // The alert state only dismisses and does not touch the camera.
            AlertState -> {
                onDismiss()
            }
        }
    }
}
