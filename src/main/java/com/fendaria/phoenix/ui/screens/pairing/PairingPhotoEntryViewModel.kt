/*
 * Handles a camera barcode scan during sensor pairing and routes the user onward.
 * onBarcodeDetected parses the scanned value, logs the result, and keeps it in sensorBarcodeInfo.
 * A valid code publishes its category and saves the pending pairing code and transmitter id. An
 * invalid code vibrates and opens the invalid-code screen. navigateToNextScreen reads the same
 * stored info later, so it only acts after a detection has set it. It then chooses between COR
 * validation, connecting and adding a transmitter, while a camera error falls back to manual
 * entry.
 */
package com.fendaria.phoenix.ui.screens.pairing

import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.media.AlertVibrator
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.system.notification.NotificationInit
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.ICodeValidator
import com.fendaria.phoenix.util.SensorBarcodeParser
import com.fendaria.phoenix.util.SensorConfigInfo
import app.ui.BarcodeScanListener
import app.ui.CameraState
import app.ui.ScannedBarcode
import app.ui.SensorType
import app.ui.ScheduleItem
import app.ui.ShareItem
import app.ui.NavigationViewModel
import app.ui.EmailEntryMethod
import app.ui.MarkerAnnotation

/**
 * Implements [BarcodeScanListener], listening for when a barcode's been scanned
 *  - Once a barcode has been found, process it and determine a sensor category
 *  - Forward to the next screen based on the applicator id and the validity of the barcode
 */
@MarkerAnnotation
class PairingPhotoEntryViewModel(
    private val keyValueRepository: GlucoseKeyValueRepository,
    private val coreSdkEventSender: ICgmCoreEventSender,
    private val validator: ICodeValidator,
    private val sensorBarcodeParser: SensorBarcodeParser,
    val originFlowProvider: OriginFlowProvider,
    val onBoardStateChecker: OnBoardStateChecker,
    val sensorTypeChecker: SensorTypeChecker,
    val sensorConfigInfo: SensorConfigInfo,
    val alertVibrator: AlertVibrator,
    val notificationInit: NotificationInit,
    logger: IBulkDataLogger
) : NavigationViewModel(logger), BarcodeScanListener {

    /**
     * Starts as Start and only changes when stopCamera posts Stop.
     */
    val _cameraState = MutableLiveData<CameraState>(CameraState.Start)
    private var _sensorType: MutableLiveData<SensorType?> = MutableLiveData(null)

    val cameraState: LiveData<CameraState> = _cameraState
    val sensorType: LiveData<SensorType?> = _sensorType
    /**
     * Overwritten on every detection, including ones that fail to parse (null) or fail validation,
     * so it holds only the latest scan.
     */
    var sensorBarcodeInfo: ScheduleItem? = null

    /**
     * Starts false and is updated only by setCameraPermissionOnResume.
     */
    val _needToRequestCameraPermission = MutableLiveData(false)
    val needToRequestCameraPermission: LiveData<Boolean> = _needToRequestCameraPermission

    // Lazy so that the device vibrates at most once per view model
    private val vibrateOnce: Unit by lazy {
        alertVibrator.vibrate()
    }

    fun cancelPhoto(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionPairingPhotoEntryToPairingSelection)
    }

    /**
     * If a sensor barcode has been scanned:
     * - Reset any previous sensor type selection.
     * - If the applicator ID is not valid for the user's COR, store the COR validity as false
     *   and navigate to the sensor COR validation screen.
     * - Otherwise continue with the valid pairing code.
     */
    fun navigateToNextScreen() {
        // Does nothing while no barcode has been parsed.
        sensorBarcodeInfo?.let { code ->
            sensorConfigInfo.resetUserSelectionSensorType()
            // A code whose applicatorId is null skips the COR check and takes the valid branch.
            val applicatorIdIsValid = isSensorValidForUserCOR(code.applicatorId)
            if (!applicatorIdIsValid) {
                // The false validity is written before navigating to the COR validation screen.
                sensorTypeChecker.setStoredCorValidity(false)
                navigateToCOR()
            } else {
                handleValidPairingCode(code)
            }
        }
    }

    fun setCameraPermissionOnResume(requestResult: Int) {
        // Posts true only for PERMISSION_DENIED (-1); a granted result (0) posts false. postValue
        // allows calls off the main thread, but several quick posts deliver only the last value.
        _needToRequestCameraPermission.postValue(requestResult == PackageManager.PERMISSION_DENIED)
    }

    fun stopCamera() {
        _cameraState.postValue(CameraState.Stop)
    }

    override fun onBarcodeDetected(barcode: ScannedBarcode) {
        // The parser may return null, which the code below treats as an invalid barcode.
        sensorBarcodeInfo = sensorBarcodeParser.parse(barcode.value)
        // Builds the logged entry. If parsing failed, all three code fields are null and the
        // validity flag is false.
        val code = sensorBarcodeInfo?.let {
            ShareItem(
                it.sensorCode,
                it.transmitterId,
                it.pairingCode,
                validator.isBarcodeValid(it)
            )
        } ?: ShareItem( null, null, null, false)
        bulkDataLogger.sensorCodeEntryComplete(code, EmailEntryMethod.Barcode)

        val barcodeInfo = sensorBarcodeInfo
        // Validity is checked again here rather than reusing the logged flag. A null parse and a
        // failed check both take the invalid branch.
        if (barcodeInfo != null && validator.isBarcodeValid(barcodeInfo)) {
            _sensorType.postValue(barcodeInfo.category)
            // The pairing code and transmitter id are saved as pending before the sensor type is
            // stored asynchronously.
            coreSdkEventSender.savePendingPairingCode(barcodeInfo.pairingCode)
            coreSdkEventSender.savePendingTransmitterId(barcodeInfo.transmitterId)
            // _sensorType is posted right away for observers, while this persists the category
            // inside a coroutine.
            setSensorType(barcodeInfo.category)

        } else {
            handleInvalidBarcode()
        }
    }

    override fun onBarcodeNotDetected() {
        // No barcode detected
    }

    override fun onError(exception: Exception) {
        // Any camera exception sends the user to manual code entry instead of retrying the scan.
        navigateTo(ResourceProvider.actionFromPairingPhotoEntryToPairingManualEntry)
    }

    override fun onStarted() {
        // Camera started
    }

    private fun handleInvalidBarcode() {
        // Reading the lazy property runs the vibration only on its first access. Later invalid
        // scans navigate without vibrating.
        vibrateOnce
        navigateTo(ResourceProvider.actionFromPairingPhotoEntryToPairingInvalidCode)
    }

    // A missing applicator id counts as valid
    private fun isSensorValidForUserCOR(applictorType: String?): Boolean =
        applictorType?.let { sensorTypeChecker.isApplicatorIdValidForUserCOR(it) } ?: true

    private fun navigateToNextScreenWhenOriginIsOnBoarding() {
        launchCoroutine {
            // Both onboarding and notification channel setup must hold to go straight to
            // connecting; otherwise the user adds a transmitter.
            if (onBoardStateChecker.isOnBoardingFlow() && notificationInit.areNotificationChannelsSetUp()) {
                navigateTo(ResourceProvider.actionPairingPhotoEntryToPairingConnecting)
            } else {
                navigateTo(ResourceProvider.actionPairingPhotoEntryToAddTransmitter)
            }
        }
    }

    /**
     * Navigates to the sensor COR validation screen.
     */
    private fun navigateToCOR() {
        navigateTo(ResourceProvider.actionFromPairingPhotoEntryToSensorCorValidation)
    }

    private fun setSensorType(category: SensorType) {
        launchCoroutine {
            sensorTypeChecker.setSensorType(category)
        }
    }

    private fun handleValidPairingCode(barcodeInfo: ScheduleItem) {
        // Outside onboarding the flow goes directly to connecting. During onboarding a further
        // coroutine makes the choice.
        launchCoroutineWithLooper {
            if (originFlowProvider.isOnBoardingFlow()) {
                navigateToNextScreenWhenOriginIsOnBoarding()
            } else {
                navigateTo(ResourceProvider.actionPairingPhotoEntryToPairingConnecting)
            }
        }
    }

}
