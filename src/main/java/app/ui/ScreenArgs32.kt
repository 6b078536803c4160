/*
 * Holds three navigation values (two flags and a count) and converts them to and from a Bundle or
 * a SavedStateHandle. Each key string is not a literal: it is computed at the moment of use by a
 * decoder, driven by masks made from `seed()` calls XORed with constants. A value written by a
 * to-method is found by the matching from-method only if both sides compute the same key string.
 * On reading, a missing key yields the constructor default.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments carrying two flags and a count.
 */
data class ScreenArgs32(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val showDetails: Boolean = true
) : NavArgs {
    
    /**
     * Converts these arguments to a Bundle for navigation.
     */
    fun toBundle(): Bundle {
        // Each key is computed immediately before its put, from a fresh `seed()` call.
        return Bundle().apply {
            // `toShort().toInt()` keeps the low 16 bits and sign-extends them, so an XOR result of
            // 0x18000 becomes -32768.
            val enabledMask = (MaskSource.seed() xor 0x37ad).toShort().toInt()
            // The lambda receives each decoded code and its position; with a mask of 1, position 2
            // gives code + 5.
            putBoolean(decodeInline("") { code, index -> code + 3 * enabledMask + index }, enabled)
            val countMask = (OffsetSource.seed() xor 0x60b0).toShort().toInt()
            putInt(decodeInline("") { code, index -> countMask + index + code }, count)
            putBoolean(StringDecoder.decode("", (SaltSource.seed() xor 0x5b5f).toShort()), showDetails)
        }
    }
    
    /**
     * Converts these arguments to a SavedStateHandle for SavedState-aware components.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            // XOR with a negative literal, then cut to 16 bits; this value is passed to
            // `KeyDecoder` as a Short, not widened back to Int.
            val enabledMask = (PadSource.seed() xor -0x24a8).toShort()
            // The third decoder argument is the bitwise complement of this seed XOR 0x12a,
            // truncated to 16 bits.
            val enabledSeed = PadSource.seed()
            set(KeyDecoder.decode("", enabledMask, (enabledSeed xor 0x12a).inv().toShort()), enabled)
            // Doubles the mask before adding the position and code, unlike the Bundle path's count
            // key.
            val countMask = (ShiftSource.seed() xor 0x5fd0).toShort().toInt()
            set(decodeInline("") { code, index -> 2 * countMask + index + code }, count)
            val detailsMask = (TweakSource.seed() xor 0x63ff).toShort().toInt()
            // Two masks from separate `seed()` calls are added together inside the transform.
            val detailsOffset = (TweakSource.seed() xor 0x41c4).toShort().toInt()
            set(decodeInline("") { code, index -> detailsMask + index + code + detailsOffset }, showDetails)
        }
    }
    
    companion object {
        /**
         * Creates ScreenArgs32 from a Bundle received in navigation.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs32 {
            // Set before any read so that unparcelling the bundle uses this class's loader.
            bundle.classLoader = ScreenArgs32::class.java.classLoader
            val enabledSeed = ShiftSource.seed()
            val enabledOffset = ShiftSource.seed()
            val enabledKey = TextDecoder.decode(
                "",
                (enabledSeed xor 0x6c65).toShort(),
                (enabledOffset xor 0x2686).toShort()
            )
            // A missing key falls back to true, the same default as the constructor.
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            val countSeed = MaskSource.seed()
            val countOffset = MaskSource.seed()
            val countKey = NameDecoder.decode(
                "",
                (countSeed xor 0x6215).toShort(),
                (countOffset xor 0x161a).toShort()
            )
            // `getInt` returns 0, not `DEFAULT_COUNT`, when the key exists but holds a non-Int
            // value.
            val count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val detailsMask = (BiasSource.seed() xor 0x47fc).toShort().toInt()
            // Subtracts mask plus position, the reverse of an additive shift.
            val detailsKey = decodeInline("") { code, index -> code - (detailsMask + index) }
            val showDetails = if (bundle.containsKey(detailsKey)) {
                bundle.getBoolean(detailsKey)
            } else {
                true
            }
            return ScreenArgs32(
                enabled = enabled,
                count = count,
                showDetails = showDetails
            )
        }
        
        /**
         * Creates ScreenArgs32 from a SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs32 {
            val enabledSeed = SaltSource.seed()
            val enabledKey = LabelDecoder.decode(
                "",
                (enabledSeed xor 0x5349).toShort(),
                (SaltSource.seed() xor 0x3aac).toShort()
            )
            // A key that is present but maps to null is rejected with an exception, not defaulted.
            // Only an absent key gives true.
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                savedStateHandle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(
                        MessageDecoder.decode(
                            "",
                            (BiasSource.seed() xor 0xa8a).toShort(),
                            (BiasSource.seed() xor 0x707c).toShort()
                        )
                    )
            } else {
                true
            }
            // XOR with a negative literal, then 16-bit truncation and sign extension, as on the
            // write side.
            val countMask = (PadSource.seed() xor -0x4100).toShort().toInt()
            val countKey = decodeInline("") { code, index -> code - (2 * countMask + index) }
            val count = if (savedStateHandle.contains(countKey)) {
                savedStateHandle.get<Int>(countKey)
                    ?: run {
                        // The message mask is computed only on the failing path.
                        val messageMask = (BiasSource.seed() xor 0x106e).toShort().toInt()
                        throw IllegalArgumentException(
                            decodeInline("") { code, index -> code - (3 * messageMask + index) }
                        )
                    }
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val detailsSeed = BiasSource.seed()
            val detailsKey = TokenDecoder.decode(
                "",
                (detailsSeed xor 0x202c).toShort(),
                (BiasSource.seed() xor 0x43fd).toShort()
            )
            val showDetails = if (savedStateHandle.contains(detailsKey)) {
                savedStateHandle.get<Boolean>(detailsKey)
                    ?: run {
                        // Here the position is XORed with the mask rather than added before the
                        // code is shifted.
                        val messageMask = (SeedSource.seed() xor 0x2b9f).toShort().toInt()
                        throw IllegalArgumentException(
                            decodeInline("") { code, index -> (index xor messageMask) + code }
                        )
                    }
            } else {
                true
            }
            return ScreenArgs32(
                enabled = enabled,
                count = count,
                showDetails = showDetails
            )
        }
    }
}

/**
 * Decodes an obfuscated string code point by code point, replacing each
 * decoded value with [transform] of that value and its position.
 */
private fun decodeInline(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by char count, which is never less than the code-point count because a
    // surrogate pair takes two chars. Writing by `index` therefore cannot overrun.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        // For each code point: pick its codec, decode it, apply `transform` with the position,
        // then re-encode the result.
        val codec = CharCodec.of(codePoint)
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    // Only the first `index` entries are filled, so only that prefix becomes the string.
    return String(codePoints, 0, index)
}
