/*
 * Keeps two first-time flags for the events screen in a key-value store: one for the empty-events
 * state and one for the event-logging tooltip. Each storage key is computed from a seed by a
 * string helper. The getters read the stored text through the DAO, and the setters write the
 * boolean back as text. A getter reports true until its setter has stored a value.
 */
package com.fendaria.phoenix.ui.screens.events

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DualKeyStringDecoder
import app.ui.MarkerAnnotation
import app.ui.RandomSource
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedRandom
import app.ui.SeedSource
import app.ui.StringDecoder
import app.ui.StringRevealer
import app.ui.StringUnscrambler

@MarkerAnnotation
class EmptyEventsStateChecker(private val keyValueDAO: KeyValueDAOWrapper) {
    /**
     * These keys are computed once, when the companion object is initialised, and exposed as
     * static fields for Java callers.
     */
    companion object Keys {
        @JvmField
        val EMPTY_EVENTS_FIRST_TIME: String = run {
            val key = (SeedProvider.seed() xor 0x7990).toShort()
            val decoded = IntArray("".length)
            val cursor = CodePointIterator("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each output code point combines the key three times, plus its position, with the
                // input code point.
                decoded[index] = codec.encode(key + key + key + index + codec.decode(codePoint))
                index++
            }
            String(decoded, 0, index)
        }

        @JvmField
        val LOGGING_EVENT_TOOLTIP_FIRST_TIME: String =
            StringDecoder.decode("", (SeedSource.seed() xor 0xd72).toShort())
    }

    /**
     * Rebuilds its key on every call instead of reusing a companion field.
     */
    suspend fun isFirstTimeEmptyEvents(): Boolean {
        val first = (SeedHolder.seed() xor -27690).toShort()
        val second = (SeedHolder.seed() xor -28437).toShort()
        val decoded = IntArray("".length)
        val cursor = CodePointIterator("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            decoded[index] = codec.encode(codec.decode(codePoint) - (first + index) - second)
            index++
        }
        // A missing value means the flag was never written, so the state counts as first time.
        return keyValueDAO.getValue(String(decoded, 0, index))?.toBoolean() ?: true
    }

    suspend fun isFirstTimeLoggingEventTooltip(): Boolean {
        val seed = SeedRandom.seed()
        val key = DualKeyStringDecoder.decode(
            "",
            (seed xor 0x3621).toShort(),
            (SeedRandom.seed() xor 0x403f).toShort()
        )
        return keyValueDAO.getValue(key)?.toBoolean() ?: true
    }

    /**
     * Writes the flag under a key computed on each call. The getters turn the stored text back
     * into a boolean with toBoolean.
     */
    suspend fun setFirstTimeEmptyEvents(firstTime: Boolean) {
        keyValueDAO.insert(
            KeyValue(
                StringUnscrambler.unscramble("", (SeedRandom.seed() xor 0x3eee).toShort()),
                firstTime.toString()
            )
        )
    }

    suspend fun setFirstTimeLoggingEventTooltip(firstTime: Boolean) {
        keyValueDAO.insert(
            KeyValue(
                StringRevealer.reveal("", (RandomSource.seed() xor 0x550f).toShort()),
                firstTime.toString()
            )
        )
    }
}
