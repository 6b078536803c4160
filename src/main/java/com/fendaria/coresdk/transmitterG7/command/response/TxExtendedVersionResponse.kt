/*
 * Parses an extended version reply. After the opcode it reads a one-byte hardware version, two
 * 32-bit values and two 16-bit values. hardwareRev maps the stored byte through HardwareRev each
 * time it is read.
 */
package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt16
import com.fendaria.coresdk.transmitterG7.util.getUInt32
import com.fendaria.coresdk.transmitterG7.util.getUInt8

internal class TxExtendedVersionResponse(responseData: ByteArray) {
    val hardwareVersion: UByte
    val algorithmVersion: UInt
    val sessionLength: UInt
    val warmupLength: UShort
    val maxLifetimeDays: UShort

    init {
        // Reads are sequential, so field order fixes the offsets: opcode at 0, hardware at 1,
        // algorithm at 2 to 5, session length at 6 to 9, warmup at 10 to 11 and lifetime at 12 to
        // 13.
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer).toUInt()

        require(byte == G7Opcode.TxExtendedVersion.value.toUInt())

        hardwareVersion = getUInt8(buffer)

        algorithmVersion = getUInt32(buffer)

        sessionLength = getUInt32(buffer)

        // Then, in the app's own layout (a transmitter stand-in answers in the same), two u16 numbers
        warmupLength = getUInt16(buffer).toUShort()

        maxLifetimeDays = getUInt16(buffer).toUShort()
    }

    /** The hardware revision named by [hardwareVersion]. */
    val hardwareRev: HardwareRev
        get() = HardwareRev[hardwareVersion]

    companion object
}
