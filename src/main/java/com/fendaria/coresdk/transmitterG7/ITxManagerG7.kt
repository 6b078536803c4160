/*
 * Declares the contract for a G7 transmitter manager: it exposes its controller, accepts pairing
 * data, resyncs the EGV cache, stops, calibrates and tears down.
 */
package com.fendaria.coresdk.transmitterG7

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
interface ITxManagerG7 {
    val hasTxController: Boolean
    val txController: IG7TxController

    suspend fun setPairingInformation(pairingInfo: PairingInformation?)
    fun reSyncEgvCache(lastSensorRecordTxTime: UInt)
    fun stopSensor(stopReason: G7ManualStopReason)
    fun calibrate(meterValue: UInt)
    fun tearDown()
}
