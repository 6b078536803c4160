package com.fendaria.dexcomone.utils

import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import app.ui.ManualStopReasonEnum

/**
 * Interface between the UI and CGM core
 */
interface ICgmCoreEventSender {
    /**
     * Puts CGM core into pairing mode
     */
    fun startPairingMode()

    fun retryPairingMode()

    fun pairTransmitter(): Boolean

    fun permissionGranted(): Boolean

    fun queueStartSensor(disableRf: Boolean): Boolean

    fun queueStopSensor(reasonEnum: ManualStopReasonEnum): Boolean

    fun userEnteredSensorCode()

    fun clearPendingCodes()

    suspend fun cancelPairing()

    suspend fun removePairing()

    /**
     * A LiveData object whose value is the number of sensors bonded with the transmitter
     */
    val sensorsCount: MutableLiveData<Int>

    /**
     * A LiveData object whose value is an enum describing the transmitter calibration state
     */
    val calibrationState: MutableLiveData<CalibrationState>

    /**
     * Saves pending pairing code so that it can be referenced in the app
     *
     * @param pairingCode is the pending code to save
     */
    fun savePendingPairingCode(pairingCode: String)

    /**
     * Saves pending sensor code so that it can be referenced in the app
     *
     * @param sensorCode is the pending code to save
     */
    fun savePendingSensorCode(sensorCode: String)

    /**
     * Saves pending applicator id so that it can be referenced in the app
     *
     * @param applicatorId is the pending applicator id to save
     */
    fun savePendingApplicatorId(applicatorId: String?)

    /**
     * Returns the last seen pairing code identified by CGM core
     */
    fun getPairingCode(): String

    fun queueCalibrateSensor(user: Mgdl): Boolean

    fun isCalibrationPending(): CalibrationState

    /**
     * Saves pending transmitter id so that it can be referenced in the app
     *
     * @param transmitterId is the pending transmitter id to save
     */
    fun savePendingTransmitterId(transmitterId: String)
}
