/*
 * Public contract for a G7 transmitter controller, exposing read-only state, a writable active
 * flag and a way to terminate it.
 */
package com.fendaria.coresdk.transmitterG7

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
interface IG7TxController {

    val g7StaticInfo: G7StaticInfo?
    val pairingCode: String
    val pendingCommands: List<G7UserCmdRequest>
    val transmitterSN: String?
    val transmitterTimeOffset: UInt
    /**
     * The only mutable property here.
     */
    var isActive: Boolean

    val isCalibrationPending: Boolean
    val isStopPending: Boolean

    fun terminate()
}
