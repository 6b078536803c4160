package app.ui

import android.os.CountDownTimer
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * A timer that ticks every second for five seconds.
 *
 * [onTick] - builds a message with the remaining time
 * [onFinish] - the camera is stopped and the scanned applicator id is checked for validity
 *
 */
class PhotoEntryTimer(private val fragment: PairingPhotoEntryFragment): CountDownTimer(5000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val message = decryptString("", (DecodeKey.value() xor 3272).toShort()) + millisUntilFinished
        decodeWithKeyPair("", (DecodeKey.value() xor 10436).toShort(), (DecodeKey.value() xor 25203).toShort())
    }

    override fun onFinish() {
        fragment.viewModel._cameraState.postValue(CameraState.Stop)
        fragment.apply {
            val sensorBarcodeInfo = viewModel.sensorBarcodeInfo
            sensorBarcodeInfo?.let { sensorBarcodeResults ->
                viewModel.sensorConfigInfo.resetUserSelectionSensorType()
                val category = sensorBarcodeResults.category
                if (category != null && !viewModel.sensorTypeChecker.isApplicatorIdValidForUserCOR(category)) {
                    viewModel.sensorTypeChecker.setStoredCorValidity(false)
                    viewModel.navigateTo(ResourceProvider.actionFromPairingPhotoEntryToSensorCorValidation)
                    return
                }
                viewModel.launchCoroutineWithLooper(PhotoEntryCoroutine(viewModel, sensorBarcodeResults))
            }
        }
    }
}
