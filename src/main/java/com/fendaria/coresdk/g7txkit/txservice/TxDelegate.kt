package com.fendaria.coresdk.g7txkit.txservice

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.blecommunication.ScanResult
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateType
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.g7txkit.txstatemanager.models.toSensorReading
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7Delegate
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7Reading
import com.fendaria.coresdk.transmitterG7.G7UserCommandDelegate

/**
 * Receives what the G7 transmitter manager reports for one connection at a time and gathers it
 * into a [TxServiceRecord], with the sensors found while scanning. On disconnect the record is stored, and its event-log summary is
 * published on the service's disconnect results. The certificate calls go to the service's
 * certificate manager.
 */
@ExperimentalUnsignedTypes
class TxDelegate internal constructor(private val txService: TxService) : G7Delegate, G7UserCommandDelegate {

    private var communicationStartTime: CalculatedTime? = null
    private var txTimeOffsetInfo: TxTimeOffsetInfo? = null
    private val sensorReadings = mutableListOf<G7SensorReading>()
    private var encryptionInfo: G7EncryptionInfo? = null
    private var diagnosticData: List<G7DiagnosticReading>? = null
    private var calibrationBounds: G7CalibrationBounds? = null
    private var deviceList: G7DeviceList? = null
    private val authenticationErrors = mutableListOf<G7AuthenticationError>()
    private val communicationErrors = mutableListOf<G7CommunicationError>()
    private var rssi: Int? = null
    private var isTransmitterFailed = false
    private val recentlyFoundSensors = linkedSetOf<String>()
    private var transmitterCertificate: ByteArray? = null

    private val currentTime: CalculatedTime
        get() = txService.timeProvider.currentTime

    override suspend fun centralStatusChanged(centralStatus: BleAdapterState) {
        txService.devLogger.d(TAG, centralStatus.name)
    }

    override suspend fun onConnect() {
        communicationStartTime = currentTime
    }

    override suspend fun onBondStateChange(state: BleBondState) {
        txService.devLogger.i(TAG, state.name)
    }

    override suspend fun onConnectionCompleted() {
        txService.devLogger.i(TAG, "")
    }

    override suspend fun onTransmitterFailure() {
        isTransmitterFailed = true
    }

    override suspend fun onBackfillData(data: List<G7Reading>) {
        data.mapNotNullTo(sensorReadings) { toSensorReading(it, isBackfilled = true) }
    }

    override suspend fun onCgmData(reading: G7Reading) {
        toSensorReading(reading, isBackfilled = false)?.let { sensorReadings.add(it) }
    }

    override suspend fun onDiagnosticData(g7DiagnosticInfo: List<G7DiagnosticReading>) {
        diagnosticData = g7DiagnosticInfo
    }

    override suspend fun onCalibrationBounds(g7CalibrationBounds: G7CalibrationBounds) {
        calibrationBounds = g7CalibrationBounds
    }

    override suspend fun onDisconnect(communicationError: G7CommunicationError) {
        // Without a connection (the transmitter was not found) the record starts when it ends
        val record = buildRecord(communicationStartTime ?: currentTime)
        reset()
        val stored = txService.txServiceRepository.persistTxServiceRecord(record) ?: record
        txService.disconnectResultChannel.emit(TxEventLogInfo(stored, communicationError))
    }

    override suspend fun onTransmitterTime(transmitterTime: UInt) {
        txTimeOffsetInfo = TxTimeOffsetInfo(transmitterTime * 1000u, currentTime)
    }

    override suspend fun onAuthenticationError(reason: G7AuthenticationError, txSerialNumber: String?) {
        authenticationErrors.add(reason)
    }

    override suspend fun onCommunicationError(communicationError: G7CommunicationError) {
        communicationErrors.add(communicationError)
    }

    override suspend fun onEncryptionInfo(g7EncryptionInfo: G7EncryptionInfo) {
        encryptionInfo = g7EncryptionInfo
    }

    override fun signData(data: ByteArray?): ByteArray? =
        data?.let { txService.certificateManager?.signWithDeviceKey(it) }

    override fun getCurrentDeviceCerts(): List<ByteArray>? =
        txService.certificateManager?.getDeviceCertificateChain()

    override suspend fun checkChallengeWithPublicKey(challenge: ByteArray, signature: ByteArray): Boolean {
        val certificate = transmitterCertificate ?: return false
        return txService.certificateManager?.checkChallengeWithCertificate(certificate, challenge, signature) == true
    }

    override suspend fun transmitterCertificates(certificates: Array<ByteArray>): Boolean {
        val chain = certificates.toList()
        val isValid = txService.certificateManager?.validateCertificateChain(chain, CertificateType.Transmitter) == true
        transmitterCertificate = if (isValid) chain.firstOrNull() else null
        return isValid
    }

    override suspend fun whitelist(deviceList: G7DeviceList) {
        this.deviceList = deviceList
    }

    override suspend fun onFound(scanResult: ScanResult) {
        scanResult.device.name?.let { recentlyFoundSensors.add(it) }
    }

    override suspend fun onReadRssi(rssi: Int) {
        this.rssi = rssi
    }

    // The reading's time is the transmitter's activation time plus its transmitter time
    private fun toSensorReading(reading: G7Reading, isBackfilled: Boolean): G7SensorReading? {
        val offset = txTimeOffsetInfo ?: return null
        val txId = txService.transmitterId ?: return null
        val activatedOn = offset.activatedOnTime
        val time = CalculatedTime(activatedOn.epochTime + reading.txTime.toLong() * 1000L, activatedOn.isCertain)
        return reading.toSensorReading(
            txId,
            time,
            isBackfilled,
            txSw = txService.transmitterStaticInfo?.softwareNumber?.toString() ?: "",
            dataSource = txService.dataSource
        )
    }

    private fun buildRecord(startTime: CalculatedTime): TxServiceRecord {
        val txCommState = when {
            isTransmitterFailed -> TxCommState.TxFailed
            sensorReadings.isNotEmpty() -> TxCommState.Nominal
            else -> TxCommState.CommFailure
        }
        return TxServiceRecord(
            pairingCode = txService.pairingCode ?: "",
            txId = txService.transmitterId,
            communicationStartTime = startTime,
            communicationEndTime = currentTime,
            txCommState = txCommState,
            txTimeOffsetInfo = txTimeOffsetInfo,
            sensorReadings = sensorReadings.toList(),
            encryptionInfo = encryptionInfo,
            diagnosticData = diagnosticData,
            calibrationBounds = calibrationBounds,
            deviceList = deviceList,
            authenticationErrors = authenticationErrors.toList().ifEmpty { null },
            communicationErrors = communicationErrors.toList().ifEmpty { null },
            rssi = rssi,
            txSw = txService.transmitterStaticInfo?.softwareNumber?.toString(),
            recentlyFoundSensors = recentlyFoundSensors.toSet(),
            dataSource = txService.dataSource,
        )
    }

    private fun reset() {
        communicationStartTime = null
        txTimeOffsetInfo = null
        sensorReadings.clear()
        encryptionInfo = null
        diagnosticData = null
        calibrationBounds = null
        deviceList = null
        authenticationErrors.clear()
        communicationErrors.clear()
        rssi = null
        isTransmitterFailed = false
        recentlyFoundSensors.clear()
    }

    companion object {
        const val TAG = ""
    }
}
