/*
 * Turns a transmitter backfill byte stream into G6Reading values, one for each call to next. The
 * first four bytes hold the sequence number of the first record. Each 8-byte record after them
 * holds a 32-bit time, a 16-bit glucose word, an algorithm state byte and a trend byte. Each
 * reading is logged through the developer logger before it is returned.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.G6AlgorithmState
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.coresdk.transmitter.log.DeveloperLogger
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil.getUInt32
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect.u868u861

import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
internal class BackFillIterator(private val currentEgv: G6Reading,
                                private val backfillStream: ByteArray,
                                private val developerLogger: IDeveloperLogger = DeveloperLogger())
    : Iterator<G6Reading> {

    /**
     * Starts just past the 4-byte leading sequence number and moves 8 bytes per record, so a
     * 20-byte stream yields two readings.
     */
    private var position = 4
    /**
     * Marks that no reading has been produced yet: the first next() reads the stored sequence
     * number, and each later call adds one.
     */
    private var sequenceNumber = Long.MIN_VALUE

    override fun next(): G6Reading {
        sequenceNumber = if (sequenceNumber == Long.MIN_VALUE) {
            backfillStream.getUInt32(0)
        } else {
            sequenceNumber + 1
        }
        val systemTimeSeconds = backfillStream.getUInt32(position)

        // Little-endian 16-bit word: the low 10 bits hold the glucose value
        val glucoseBytes = ByteArray(4)
        glucoseBytes[0] = backfillStream[position + 4]
        glucoseBytes[1] = backfillStream[position + 5]
        val glucoseWord = ByteBuffer.wrap(glucoseBytes).order(ByteOrder.LITTLE_ENDIAN).int
        // For example, the word 0x0478 gives a glucose of 0x078 = 120 and high bits of 0x0400.
        val glucose = (glucoseWord and 0x3FF).toUShort()
        val glucoseHighBits = (glucoseWord and 0xFC00).toUShort()
        val algorithmState = G6AlgorithmState.get(backfillStream[position + 6])
        val trend = backfillStream[position + 7]

        position += 8

        // A record timed at or after the current EGV's session start keeps that start time, while
        // an earlier record gets the not-in-session value.
        val g6Reading = G6Reading(
                systemTimeSeconds.toUInt(),
                sequenceNumber.toUInt(),
                glucose.toUInt(),
                algorithmState,
                trend.toInt(),
                13u,
                if (systemTimeSeconds >= currentEgv.sessionStartTime.toLong()) {
                    currentEgv.sessionStartTime
                } else {
                    TxTimeResponse.NOT_IN_SESSION_VALUE // Not in session
                },
                glucoseHighBits)

        val prefixKey = (_u1ac1u866.`ࡡ`() xor 0x6f52).toShort()
        val prefixChars = IntArray(32)
        val prefixCursor = u868u861("")
        var prefixLength = 0
        while (prefixCursor.`ࡳ`()) {
            val code = prefixCursor.`_ᫎ`()
            val glyph = _u1ac9__2.___58(code)
            prefixChars[prefixLength] = glyph.`_ᫀ_6`(glyph.`ࡨ`(code) + (prefixKey + prefixLength))
            prefixLength++
        }
        // The log message is the prefix built by the loop above, followed by the reading's string
        // form.
        val message = String(prefixChars, 0, prefixLength) + g6Reading

        developerLogger.d(_u1adcu1acd.`_᫉`("",
                (_u1ac1u866.`ࡡ`() xor 0x2602).toShort(),
                (_u1ac1u866.`ࡡ`() xor 0x63dc).toShort()), message)
        return g6Reading
    }

    /**
     * Returns true while any byte remains after the current position.
     */
    override fun hasNext(): Boolean = position < backfillStream.size
}
