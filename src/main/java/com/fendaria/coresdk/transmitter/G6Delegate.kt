package com.fendaria.coresdk.transmitter

import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode

/** What a G6 transmitter connection reports to its owner: connection events and the data it read. */
@ExperimentalUnsignedTypes
interface G6Delegate {
    fun centralStatusChanged(centralStatus: BleAdapterState)
    fun onConnect()
    fun onCommunicationError(communicationError: G6CommunicationError)
    fun onDisconnect(communicationError: G6CommunicationError)
    fun onCgmData(data: G6Reading)
    fun onBackfillData(data: List<G6Reading>)
    fun onDiagnosticData(data: List<G6Diagnostic>)
    fun onBondStateChange(state: BleBondState)
    fun onBatteryStatus(batteryStatus: G6BatteryStatus)
    fun onTransmitterTime(txSeconds: UInt)
    fun onAuthenticationError(authError: G6AuthenticationError)
    fun onReadRssi(rssi: Int)
    fun onCalibrationBounds(g6CalibrationBounds: G6CalibrationBounds)
    fun onTransmitterError(code: G6TransmitterStatusCode)
    fun onConnectionCompleted()
}
