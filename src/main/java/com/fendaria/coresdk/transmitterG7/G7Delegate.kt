/*
 * Declares the callbacks that this package's transmitter code needs an implementer to supply. Most
 * are suspend functions that return Unit and only receive events, readings or errors. A few return
 * values back to the caller: byte arrays, a certificate list, or a Boolean result. The interface
 * itself fixes no order of calls.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.blecommunication.ScanResult
import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
interface G7Delegate {
    suspend fun centralStatusChanged(centralStatus: BleAdapterState)
    suspend fun onConnect()
    suspend fun onBondStateChange(state: BleBondState)
    suspend fun onConnectionCompleted()
    suspend fun onTransmitterFailure()
    suspend fun onBackfillData(data: List<G7Reading>)
    suspend fun onCgmData(reading: G7Reading)
    suspend fun onDiagnosticData(g7DiagnosticInfo: List<G7DiagnosticReading>)
    suspend fun onCalibrationBounds(g7CalibrationBounds: G7CalibrationBounds)
    suspend fun onDisconnect(communicationError: G7CommunicationError)
    suspend fun onTransmitterTime(transmitterTime: UInt)
    /**
     * txSerialNumber defaults to null, so a caller can report an authentication error without
     * giving a serial number.
     */
    suspend fun onAuthenticationError(reason: G7AuthenticationError, txSerialNumber: String? = null)
    suspend fun onCommunicationError(communicationError: G7CommunicationError)
    suspend fun onEncryptionInfo(g7EncryptionInfo: G7EncryptionInfo)
    /**
     * This is not a suspend function, so it can be called outside a coroutine; both its input and
     * its result may be null.
     */
    fun signData(data: ByteArray?): ByteArray?
    fun getCurrentDeviceCerts(): List<ByteArray>?
    suspend fun checkChallengeWithPublicKey(challenge: ByteArray, signature: ByteArray): Boolean
    suspend fun transmitterCertificates(certificates: Array<ByteArray>): Boolean
    suspend fun whitelist(deviceList: G7DeviceList)
    suspend fun onFound(scanResult: ScanResult)
    suspend fun onReadRssi(rssi: Int)

}
