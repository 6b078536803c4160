package com.fendaria.coresdk.g6txkit.txstatemanager

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.cgmkit.txstatemanager.PairingControlError
import com.fendaria.coresdk.cgmkit.txstatemanager.QueueCommandError
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.UserCommand

/**
 * Defines the public API surface of the G6 transmitter state manager (client side)
 */
interface IG6TxStateManagerClient : Injectable {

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
     * Queues a start sensor command with the given sensor code and optional command type
     */
    fun queueStartSensor(
            sensorCode: SensorCode,
            mode: UserCommand.CommandType? = null
    ): QueueCommandError?

    /**
     * Inject an entered sensor stop command into the exchange
     */
    fun queueStopSensor(): QueueCommandError?

    /**
     * Queues a calibration command with the given blood glucose value
     */
    fun queueCalibrate(bgvValue: UInt): QueueCommandError?

    /**
     * Initiate pairing with a Fendaria G6 transmitter whose TXID is supplied.
     */
    fun initiatePairing(txId: String): InitiatePairingError?

    /**
     * Removes the pairing
     */
    suspend fun removePairing(): PairingControlError?
}
