package com.fendaria.phoenix.ui.screens.pairing

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.system.notification.NotificationInit
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.ICodeValidator
import com.fendaria.phoenix.util.SensorConfigInfo
import app.ui.EmailEntryMethod
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.ShareItem

@MarkerAnnotation
class PairingManualEntryViewModel(
    private val keyValueRepository: GlucoseKeyValueRepository,
    val coreSdkEventSender: ICgmCoreEventSender,
    val validator: ICodeValidator,
    val originFlowProvider: OriginFlowProvider,
    val onBoardStateChecker: OnBoardStateChecker,
    logger: IBulkDataLogger,
    val sensorTypeChecker: SensorTypeChecker,
    val sensorConfigInfo: SensorConfigInfo,
    val notificationInit: NotificationInit,
    val sensorMismatchChecker: SensorMismatchChecker
) :
    ObservableBulkDataLogger(logger) {

    @get:Bindable
    var code : String = ""
        set(newValue) {
            if (newValue != field) {
                field = newValue

                // Don't even enable the submit button until it has a plausible value
                _isSubmitEnabled.value = newValue.count() == getMaximumCodeLength()

                // Notify data binding listeners through the generated binding id
                notifyPropertyChanged(5)
            }
        }

    val _isSubmitEnabled = MutableLiveData(false)
    val isSubmitEnabled: LiveData<Boolean> = _isSubmitEnabled

    private val _isCodeValid = MutableLiveData(false)
    @VisibleForTesting
    val isCodeValid: LiveData<Boolean> = _isCodeValid

    // Programmatic click handler for the submit button
    fun onSubmitClicked(view: View)
    {
        logNavId(view)

        // Reset the sensor type as a new sensor is being configured
        launchCoroutine {
            sensorTypeChecker.getSensorShouldBe(ShouldBe.Empty)
            sensorMismatchChecker.checkForSensorMismatchSorTypeIfNeeded()
        }

        // Disable the submit button while the code is being processed
        _isSubmitEnabled.value =  false

        // Check whether the sensor code is valid
        _isCodeValid.value = validator.isManualEntryValid(code)

        var shareLogItem = ShareItem(sensorCode = code,isError = isCodeValid.value ?:false)
        bulkDataLogger.sensorCodeEntryComplete(shareLogItem,EmailEntryMethod.Manual)

        // If it wasn't valid, navigate to the invalid code screen.
        // If it was valid, do the work (with a new looper) to get the values into the DB and
        // navigate to the next screen
        if (_isCodeValid.value != true)
        {
            navigateTo(ResourceProvider.actionFromPairingManualEntryToPairingInvalidCode)
        }
        else
        {
            launchCoroutineWithLooper {
                keyValueRepository.replaceCurrentCalibrationTimeStampInDb(CalibrationTimestamp("000000000"))

                keyValueRepository.setCalibCode(SensorCalibrationCode("00"))

                keyValueRepository.modifyValueToBeOneOf(sensorTypeChecker.getSensorShouldBe().key)
                keyValueRepository.modifyValueToBeSensorConfigType(
                    SensorConfigType(sensorConfigInfo.fromSerialAndSensor().platformSensorConfig)
                )

                coreSdkEventSender.setQrCode(code)

                val isOnBoarded = onBoardStateChecker.isOnboardingEncoded()
                if(isOnBoarded) {
                    notificationInit.sendAllRequiredNotifications()
                }

                navigateToNextScreen()
            }
        }
    }

    // Continues the pairing flow on a new coroutine
    private fun navigateToNextScreen() {
        launchCoroutine {
            navigateTo(ResourceProvider.actionFromPairingManualEntryToPairingFlowConnection)
        }
    }

    @Bindable
    fun getMaximumCodeLength(): Int = validator.manualEntryValidLength

    private fun updatePairingCodeValidity() {
        _isCodeValid.value = validator.isManualEntryValid(code)
    }
}
