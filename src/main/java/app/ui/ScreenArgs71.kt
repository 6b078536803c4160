/*
 * Carries two screen arguments, an index and an enabled flag, and moves them into and out of a
 * Bundle or a SavedStateHandle. Every key and message string is built at call time, either by a
 * decoder object's decode call or by decodeInline, using seeds taken from next() calls xor'd with
 * constants. Readers fall back to the constructor defaults when a key is absent.
 * fromSavedStateHandle throws IllegalArgumentException when a key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Rebuilds a string from [encoded], mapping each code point through [shift].
private inline fun decodeInline(encoded: String, shift: (position: Int, value: Int) -> Int): String {
    // encoded.length counts UTF-16 units, and each code point takes one or two of them, so the
    // array is always big enough; length records how many slots were actually filled.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var length = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val glyphs = GlyphMap.of(codePoint)
        // The glyph value is shifted and then re-encoded. For example, a lambda of value - (seed *
        // 3 + position) with seed 2 subtracts 7 at position 1.
        codePoints[length] = glyphs.encode(shift(length, glyphs.decode(codePoint)))
        length++
    }
    // Only the first length slots are used, so unused array capacity never reaches the result.
    return String(codePoints, 0, length)
}

@NeedsRenderProps
data class ScreenArgs71(
    val index: Int = DefaultValues.DEFAULT_INDEX,
    val enabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key written here has to equal the key fromBundle reads, because reading and writing
        // each build their keys separately at call time.
        result.putInt(StringDecoderC.decode("", (SeedProvider3.next() xor 0x52bf).toShort(), (SeedProvider3.next() xor 0x19e3).toShort()), this.index)
        result.putBoolean(StringDecoder8.decode("", (SeedProvider3.next() xor 0x271b).toShort(), (SeedProvider3.next() xor 0x154e).toShort()), this.enabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringDecoder6.decode("", (SeedSource2.next() xor 0x4313).toShort()), this.index)
        val enabledSeed = (SeedSource2.next() xor 0x6bc6).toShort()
        // The position-dependent shift lets the same stored glyph decode to a different value at
        // each position.
        val enabledKey = decodeInline("") { position, value -> value - (enabledSeed * 3 + position) }
        result.set(enabledKey, this.enabled)
        return result
    }

    override fun toString(): String {
        val prefixSeed = (SeedProvider1.next() xor 0xaab).toShort()
        val prefixStep = (SeedProvider1.next() xor 0x5683).toShort()
        val prefix = decodeInline("") { position, value -> value - ((position * prefixStep) xor prefixSeed.toInt()) }
        val separatorSeed = (ConstantsB.next() xor 0x3b79).toShort()
        val separator = decodeInline("") { position, value -> (separatorSeed.toInt() xor position) + value }
        val suffixSeed = (SeedSource2.next() xor 0x7bab).toShort()
        val suffix = decodeInline("") { position, value -> suffixSeed * 3 + position + value }
        // Overrides the data class toString, so the output is prefix, index, separator, enabled
        // and suffix joined together.
        return StringBuilder().append(prefix).append(this.index).append(separator).append(this.enabled).append(suffix).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs71 {
            // Makes the bundle unmarshal its contents with this class's loader before any value is
            // read.
            bundle.classLoader = ScreenArgs71::class.java.classLoader
            val indexKey = StringDecoder7.decode("", (SeedProvider3.next() xor 0x1f16).toShort(), (SeedProvider3.next() xor 0x3516).toShort())
            val index = when {
                // A missing key yields DEFAULT_INDEX, the same value the constructor uses by
                // default.
                bundle.containsKey(indexKey) -> bundle.getInt(indexKey)
                else -> DefaultValues.DEFAULT_INDEX
            }
            val enabledSeed = (ConstantsB.next() xor 0x50cf).toShort()
            // position % size cycles through KeyTable.keys; with four keys, position 5 uses entry
            // 1.
            val enabledKey = decodeInline("") { position, value ->
                (KeyTable.keys[position % KeyTable.keys.size].toInt() xor (enabledSeed * 2 + position)) + value
            }
            val enabled = when {
                bundle.containsKey(enabledKey) -> bundle.getBoolean(enabledKey)
                else -> true
            }
            return ScreenArgs71(index, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs71 {
            val indexSeed = (SeedSource2.next() xor 0x778c).toShort()
            val indexStep = (SeedSource2.next() xor 0x3549).toShort()
            val indexKey = decodeInline("") { position, value ->
                ((indexSeed * 2 + position * indexStep) xor KeyTable.keys[position % KeyTable.keys.size].toInt()) + value
            }
            val index: Int = when {
                // contains alone is not enough here, because a present key can still map to null,
                // which ends in an exception rather than the default.
                savedStateHandle.contains(indexKey) -> savedStateHandle.get<Int>(indexKey) ?: throw IllegalArgumentException(missingIndexMessage())
                else -> DefaultValues.DEFAULT_INDEX
            }
            val enabledSeed = (SeedProvider4.next() xor 0x210e).toShort()
            val enabledKey = decodeInline("") { position, value -> value - (enabledSeed + position) }
            val enabled: Boolean = when {
                savedStateHandle.contains(enabledKey) -> savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(missingEnabledMessage())
                else -> true
            }
            return ScreenArgs71(index, enabled)
        }

        /**
         * Both message builders run only on the throw paths of fromSavedStateHandle.
         */
        private fun missingIndexMessage(): String {
            val messageSeed = (SeedProvider5.next() xor 0x74ae).toShort()
            val messageStep = (SeedProvider5.next() xor 0x1ae2).toShort()
            return decodeInline("") { position, value -> ((position * messageStep) xor messageSeed.toInt()) + value }
        }

        private fun missingEnabledMessage(): String {
            val messageSeed = (SeedProvider3.next() xor 0x6173).toShort()
            val messageStep = (SeedProvider3.next() xor 0x14fe).toShort()
            return decodeInline("") { position, value ->
                value - (KeyTable.keys[position % KeyTable.keys.size].toInt() xor (position * messageStep + messageSeed))
            }
        }
    }
}
