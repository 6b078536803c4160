/*
 * Carries a key, a value and a count as navigation arguments for one fixed action. Reading
 * arguments builds a fresh Bundle, and toString builds a labelled text form. Argument keys and
 * text labels are produced at call time from decoder calls and per-source offsets.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * count falls back to DefaultValues.defaultCount when omitted. As a data class, equality and copy
 * cover all three properties.
 */
data class ConflictNavDirections(
    val key: String,
    val value: String,
    val count: Int = DefaultValues.defaultCount,
    ) : NavDirections {
        override val actionId: Int = ActionIds.conflictAction

        /**
         * Each read allocates a new Bundle, so a caller that changes the returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The first argument key is decoded from its code points
                val keyBase = (RandomSource.value() xor 0x183d).toShort()
                val keyStep = (RandomSource.value() xor 0x6279).toShort()
                val decoded = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    // Each code point is shifted up by (index * keyStep) xor keyBase, so at index
                    // 3 the shift is (3 * keyStep) xor keyBase. index also counts the filled slots
                    // for the String built below.
                    decoded[index] = codec.fromCode(((index * keyStep) xor keyBase.toInt()) + codec.toCode(codePoint))
                    index++
                }
                // Only the first index slots are used, so the key has exactly as many characters
                // as code points were read.
                result.putString(String(decoded, 0, index), this.key)
                result.putString(StringDecoder6.decode("", (SeedSource2.value() xor 0x3bd2).toShort()), this.value)
                // The int entry is stored under a key from a two-offset decoder, unlike the
                // single-offset decoder used for the value.
                result.putInt(StringDecoder7.decode("", (SaltSource.value() xor 0xffffe360.toInt()).toShort(), (SaltSource.value() xor 0xffffa1d3.toInt()).toShort()), this.count)
                return result
            }

        override fun toString(): String {
            return buildString {
                append(StringDecoder8.decode("", (RandomSource.value() xor 0x4eee).toShort(), (RandomSource.value() xor 0x1677).toShort()))
                append(this@ConflictNavDirections.key)
                append(StringDecoder9.decode("", (MixSource.value() xor 0x17bf).toShort(), (MixSource.value() xor 0x774).toShort()))
                append(this@ConflictNavDirections.value)
                // The separator before the count is decoded from its code points
                val countShift = (ShiftSource.value() xor 0x45f3).toShort()
                val decoded = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    // Here the shift is subtracted rather than added, and it grows by one per
                    // position: at index 2 it is 2 * countShift + 2.
                    decoded[index] = codec.fromCode(codec.toCode(codePoint) - (countShift + countShift + index))
                    index++
                }
                append(String(decoded, 0, index))
                // count is appended as its decimal digits through StringBuilder.append(Int).
                append(this@ConflictNavDirections.count)
                append(StringDecoder13.decode("", (OffsetSource.value() xor 0x78bb).toShort()))
            }
        }
    }
