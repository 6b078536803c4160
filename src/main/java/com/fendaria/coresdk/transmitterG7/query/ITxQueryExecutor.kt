/*
 * Declares the contract for running a transmitter query over a BLE connection and exposing pending
 * user commands, static info, and calibration and stop flags.
 */
package com.fendaria.coresdk.transmitterG7.query

import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest

interface ITxQueryExecutor {
    val pendingCommandRequests: List<G7UserCmdRequest?>
    suspend fun performQuery(bleCommunication: IBleCommunication)
    val staticInfo: G7StaticInfo?
    val isCalibrationPending: Boolean
    val isStopPending: Boolean
}
