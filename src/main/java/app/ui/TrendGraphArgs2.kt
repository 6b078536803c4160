/*
 * Holds one Int navigation argument and converts it to and from a Bundle and a SavedStateHandle.
 * Keys are computed at runtime, either by an inline per-code-point loop or by a decoder call. Both
 * readers fall back to DefaultValues.defaultTrendGraphValue when the key is absent, so an empty
 * Bundle or handle still yields an instance.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TrendGraphArgs2(
    val value: Int = DefaultValues.defaultTrendGraphValue
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().also {
            val seed = (RandomSource.nextInt3() xor 0x2a23).toShort()
            // The array is sized by UTF-16 length, and each code point takes at least one char, so
            // index stays in bounds.
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            // Decodes the bundle key code point by code point.
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is lowered by twice the seed plus its position, so a seed of 5
                // at index 2 subtracts 12.
                codes[index] = codec.encode(codec.decode(codePoint) - (seed + seed + index))
                index++
            }
            // Only the first index slots are used, which matters when surrogate pairs leave fewer
            // code points than array slots.
            it.putInt(String(codes, 0, index), value)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also {
            it[KeyDecoder.decode("", (HandleKeySeed.current() xor 0x53c4).toShort())] = value
        }
    }

    override fun toString(): String {
        val prefixSeed = (LabelSeed.current() xor -979).toShort()
        val prefixStep = (LabelSeed.current() xor -9153).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        // Decodes the leading text code point by code point.
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Because xor binds looser than multiplication, the shift is prefixSeed XOR (index ×
            // prefixStep), which is prefixSeed alone at index 0.
            codes[index] = codec.encode(codec.decode(codePoint) - (prefixSeed.toInt() xor index * prefixStep))
            index++
        }
        return StringBuilder()
            .append(String(codes, 0, index))
            .append(value)
            .append(LabelDecoder.decode("", (RandomSource.nextInt3() xor 0x3747).toShort()))
            .toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrendGraphArgs2 {
            bundle.classLoader = TrendGraphArgs2::class.java.classLoader
            val key = BundleKeyDecoder.decode("", (BundleKeySeed.current() xor 0x4f8e).toShort())
            val parsedValue =
                if (bundle.containsKey(key)) {
                    bundle.getInt(key)
                } else {
                    DefaultValues.defaultTrendGraphValue
                }
            return TrendGraphArgs2(parsedValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): TrendGraphArgs2 {
            val offset = (ValueKeySeed.current() xor 0x4dca).toShort()
            val shift = (ValueKeySeed.current() xor 0x2d17).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            // Decodes the handle key code point by code point.
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Here the offset is subtracted and the shift added back, so an offset of 10, a
                // shift of 3 and index 1 subtract 8.
                codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift)
                index++
            }
            val key = String(codes, 0, index)
            val parsedValue =
                if (handle.contains(key)) {
                    // A key that is present but maps to null throws instead of taking the default.
                    handle.get<Int>(key)
                        ?: throw IllegalArgumentException(
                            MessageDecoder.decode(
                                "",
                                (ValueKeySeed.current() xor 0x7717).toShort(),
                                (ValueKeySeed.current() xor 0x6c10).toShort()
                            )
                        )
                } else {
                    DefaultValues.defaultTrendGraphValue
                }
            return TrendGraphArgs2(parsedValue)
        }
    }
}
