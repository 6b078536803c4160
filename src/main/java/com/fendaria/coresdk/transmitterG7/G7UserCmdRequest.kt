/*
 * Sealed set of user commands, each carrying a timestamp and a UUID that defaults to a new random
 * value per instance.
 */
package com.fendaria.coresdk.transmitterG7

import java.util.UUID

import kotlin.ExperimentalUnsignedTypes

sealed class G7UserCmdRequest(val systemTimeMillis: Long, val uuid: UUID  = UUID.randomUUID()){
    @ExperimentalUnsignedTypes class Calibrate(val meterValue: UInt, systemTimeMillis: Long): G7UserCmdRequest(systemTimeMillis)
    /**
     * The stop time becomes the base systemTimeMillis.
     */
    class StopSensor(stopTimeMillis: Long, val stopReason: G7ManualStopReason): G7UserCmdRequest(stopTimeMillis)
}
