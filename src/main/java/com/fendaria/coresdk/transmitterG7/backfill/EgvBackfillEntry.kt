/*
 * Decodes one 9-byte EGV backfill record into an entry. The caller supplies the sequence number
 * and transmitter time, which are not read from the payload.
 */
package com.fendaria.coresdk.transmitterG7.backfill

import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitter.util.getInt8
import com.fendaria.coresdk.transmitter.util.getUInt16
import com.fendaria.coresdk.transmitter.util.getUInt32
import com.fendaria.coresdk.transmitter.util.getUInt8

internal data class EgvBackfillEntry(
    val sequenceNumber: Int,
    val txTime: UInt,
    val displayTimestamp: UInt,
    val glucoseTrend: UShort,
    val algorithmState: UByte,
    val predictionAlgorithm: UByte,
    val glucose: Byte,
) {
    companion object {
        internal fun fromPayload(
            payload: ByteArray,
            sequenceNumber: Int,
            txTime: UInt
        ): EgvBackfillEntry {
            // Any other length throws IllegalStateException with an empty message.
            check(payload.size == 9) { "" }
            val buffer = ByteBufferUtil.wrapBuffer(payload)

            // The fields are read in order: 4 + 2 + 1 + 1 + 1 bytes, which uses all 9 bytes. The
            // trend is masked, so a raw 0xF123 becomes 0x0123. Glucose is read as a signed byte.
            return EgvBackfillEntry(
                sequenceNumber = sequenceNumber,
                txTime = txTime,
                displayTimestamp = buffer.getUInt32(),
                // only the low 12 bits carry the value
                glucoseTrend = buffer.getUInt16() and 0x0FFFu,
                algorithmState = buffer.getUInt8(),
                predictionAlgorithm = buffer.getUInt8(),
                glucose = buffer.getInt8()
            )
        }
    }
}
