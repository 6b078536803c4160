package com.fendaria.dexcomone.utils

import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import app.ui.CacheEntry
import app.ui.ClarityClinicLoginResult
import app.ui.DefaultUiState
import app.ui.GlucoseReading
import app.ui.ManualStopReasonEnum
import app.ui.TransmitterSetting
import app.ui.UiStateBase
import java.util.Date

// Shared LiveData objects
abstract class CgmCoreLiveDataHub {

    abstract fun sendDataToWatch(cacheEntry: CacheEntry)

    abstract fun subscribeToWatchData()
    abstract suspend fun cancelPairing()
    abstract suspend fun removePairing()
    abstract fun resetPreviousTxState()
    abstract suspend fun resetToken()
    abstract fun retryPairing(pairingCode: String)



    // region Public shared live data objects

    // Surfaces data shown in SC (aka the current display state)
    val displayStateLiveData = MutableLiveData<UiStateBase>(DefaultUiState)
    // Latest stored sensor glucose reading
    val glucoseLiveData = MutableLiveData<GlucoseReading?>()
    // List of all stored sensor glucose readings
    val glucoseListLiveData = MutableLiveData<List<GlucoseReading>>(emptyList())
    // Current transmitter settings
    val transmitterSettingLiveData = MutableLiveData(TransmitterSetting())
    // List of current displayable events
    val eventsLiveData = MutableLiveData<List<DisplayableEvent>>(emptyList())
    // Status of Tx in session or not
    val inSessionLiveData = MutableLiveData(false)
    val authStatusLiveData = MutableLiveData<AuthStatus>()
    val reloginStateLiveData = MutableLiveData(false)
    val scannedDevicesCount = MutableLiveData<Int>()
    val getcalibrationState = MutableLiveData<CalibrationState>()

    val clarityClinicLoginStateLiveData = MutableLiveData(ClarityClinicLoginResult.IDLE)

    // Indicates if Tx is in session or not
    val isBtoTxInSessionLiveData = MutableLiveData(false)

    // Live data for basal alert model
    val dexBasalAlertModel = MutableLiveData<AlertModel>()

    // Live data for complete intro alert model
    val completeIntroAlertModel = MutableLiveData<AlertModel>()
    // endregion

    // region Public abstract shared live data objects
    /**
     * Number of sensors bonded with the transmitter
     */
    abstract val sensorsCount: MutableLiveData<Int>

    /**
     * Current calibration state of the transmitter
     */
    abstract val calibrationState: MutableLiveData<CalibrationState>
    // endregion

    // region Public API surface
    abstract fun pairTransmitter(pairingCode: String): Boolean

    abstract fun getGlucoseReadings(startDate: Date, endDate: Date): List<GlucoseReading>

    abstract fun currentAuthStatus(): AuthStatus

    abstract fun permissionGranted(): Boolean

    abstract fun queueStartSensor(sensorCode: String, applicatorId: String?): Boolean

    abstract fun queueStopSensor(reasonEnum: ManualStopReasonEnum = ManualStopReasonEnum.None): Boolean

    abstract suspend fun retrieveToken(): String?

    abstract fun userEnteredSensorCode()
    // endregion

    abstract fun refreshDisplayableEvents()

    abstract fun queueCalibrateSensor(user: Mgdl): Boolean


}
