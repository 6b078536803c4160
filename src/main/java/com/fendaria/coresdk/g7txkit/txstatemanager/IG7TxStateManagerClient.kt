package com.fendaria.coresdk.g7txkit.txstatemanager

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.txstatemanager.PairingControlError
import com.fendaria.coresdk.cgmkit.txstatemanager.QueueCommandError
import com.fendaria.coresdk.g7txkit.txstatemanager.models.TxCalibrationRequest
import kotlinx.coroutines.flow.Flow

/**
 * Defines the public API surface of the G7 transmitter state manager (client side)
 */
interface IG7TxStateManagerClient : Injectable {

    /**
     * Cancels the pairing sequence.
     * @return a `PairingControlError` is returned if not allowed
     */
    suspend fun cancelPairing(): PairingControlError?

    /**
     * Clears the PairingUnsuccessful TxState
     * @return a `PairingControlError` is returned if clearing is not allowed
     */
    suspend fun clearPairingUnsuccessful(): PairingControlError?

    /**
     * Removes the pairing
     */
    suspend fun removePairing(): PairingControlError?

    /**
     * Publishes each calibration request with its validation result
     */
    fun getTxCalibrationResultPublisher(): Flow<TxCalibrationRequest>

    /**
     * Initiate pairing with the sensor code, and the transmitter id when it is known.
     */
    fun initiatePairing(pairingCode: String, txId: String?): InitiatePairingError?

    /**
     * Queues a calibration with the given blood glucose value
     */
    fun queueCalibrateSensor(meterValue: Mgdl): QueueCommandError?

    /**
     * Queues a stop of the sensor session for the given reason
     */
    fun queueStopSensor(stopReason: ManualStopReason): QueueCommandError?
}
