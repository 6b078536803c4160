/*
 * Persists whether the landscape trend-graph tooltip has been acknowledged, as one key/value row
 * written and read through the DAO wrapper. The key and value strings are built at runtime by
 * passing each character of an encoded string through a CharDecoder with a seed-derived,
 * position-dependent offset. Both the read and the write catch any exception, report it through
 * notifyDatabaseError from the publisher base class and carry on, so a failed read counts as not
 * acknowledged.
 */
package com.fendaria.phoenix.ui.screens.glucose.trendgraph

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

import app.ui.CharDecoder
import app.ui.ClassMarker
import app.ui.PcgRandom
import app.ui.RandomSource
import app.ui.SeedRandom
import com.fendaria.sdkutils.reflect.SeededRandom
import app.ui.StringCursor
import app.ui.StringDecoder

@ClassMarker
class TrendGraphKeyValueRepository(private val keyValueDAO: KeyValueDAOWrapper) :
        PersistenceEventPublisher() {

    companion object {
        @JvmField
        val SHOW_TOOL_TIP: String

        /**
         * Runs once at class load: each output character is fromCode of the input character's code
         * plus twice keyOffset plus its index, so equal input characters at different positions
         * give different results.
         */
        init {
            // Decoded once when the class is loaded
            val keyOffset = (RandomSource.seed() xor 0x2642).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forChar(c)
                val code = decoder.toCode(c)
                chars[index] = decoder.fromCode(keyOffset + keyOffset + index + code)
                index++
            }
            SHOW_TOOL_TIP = String(chars, 0, index)
        }
    }

    /**
     * Parses the stored value with toBoolean, so only a case-insensitive "true" gives true; any
     * other value, or an exception from the DAO, yields false.
     */
    suspend fun getTooltipIsAcknowledged(): Boolean {
        val tooltipKey = StringDecoder.decode("", (PcgRandom.seed() xor 0x363c).inv().toShort())
        return try {
            val toolTipValue = keyValueDAO.getValue(tooltipKey)
            return toolTipValue.toBoolean()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    /**
     * Builds the key and the value with two different per-character transforms, then inserts them
     * as one KeyValue row.
     */
    suspend fun setTooltipAcknowledged() {
        // Decode the stored key
        val keyBase = (SeedRandom.seed() xor 0x62f0).toShort()
        val keyStep = (SeedRandom.seed() xor 0x518).toShort()
        val keyChars = IntArray("".length)
        val keyCursor = StringCursor("")
        var keyIndex = 0
        while (keyCursor.hasNext()) {
            val c = keyCursor.next()
            val decoder = CharDecoder.forChar(c)
            val code = decoder.toCode(c)
            // Because xor binds looser than multiplication, the offset is (keyIndex * keyStep) xor
            // keyBase; at index 0 it is just keyBase, since 0 times keyStep is 0.
            keyChars[keyIndex] = decoder.fromCode((keyIndex * keyStep xor keyBase.toInt()) + code)
            keyIndex++
        }
        val key = String(keyChars, 0, keyIndex)

        // Decode the stored value
        val valueOffset = (SeededRandom.seed() xor 0x390e).toShort()
        val valueChars = IntArray("".length)
        val valueCursor = StringCursor("")
        var valueIndex = 0
        while (valueCursor.hasNext()) {
            val c = valueCursor.next()
            val decoder = CharDecoder.forChar(c)
            // Here the offset is subtracted rather than added, and it grows by one with each
            // position.
            valueChars[valueIndex] = decoder.fromCode(decoder.toCode(c) - (valueOffset + valueIndex))
            valueIndex++
        }
        val value = String(valueChars, 0, valueIndex)

        // Insert failures are reported but not rethrown, so callers cannot tell whether the row
        // was written.
        try {
            keyValueDAO.insert(
                KeyValue(key, value)
            )
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }
}
