/*
 * Carries two screen arguments, a flag and a count, and converts them to and from a Bundle and a
 * SavedStateHandle. Every key is computed at call time from an encoded literal and seed-derived
 * shifts. A read finds a value only when the key it computes matches the one used when writing.
 * Missing keys fall back to true and the default count. In the saved-state handle, a key that is
 * present but holds null raises an exception.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks in both factory methods, so an absent key rebuilds the
 * constructor default.
 */
data class ScreenNavArgs(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
) : NavArgs {

    /**
     * Builds a fresh Bundle holding the flag as a boolean and the count as an int.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        
        val k0 = PairSensorScreens.decodeString(
            "",
            (BaseSeed.value() xor 0x7f72).toShort()
        )
        result.putBoolean(k0, enabled)
        val k1 = ActivityDetailHandler.decodeString(
            "",
            (BundleSeed.value() xor 0x1b08).toShort(),
            (BundleSeed.value() xor 0x3934).toShort()
        )
        result.putInt(k1, count)
        
        return result
    }

    /**
     * Holds the same two values as toBundle, but computes each key inline by shifting every code
     * point and re-encoding it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        
        val value0 = enabled
        // The key is decoded code point by code point with a position-dependent shift
        val shift0 = (HandleSeed.value() xor 0x67fb).toShort()
        // The array is sized by the literal's char count, and code points never outnumber chars,
        // so n0 stays in bounds and only the first n0 slots become the key.
        val chars0 = IntArray("".length)
        val reader0 = CodePointReader("")
        var n0 = 0
        while (reader0.hasNext()) {
            val c = reader0.next()
            val codec = CharCodec.of(c)
            // The offset is twice the seed-derived shift plus the index; with shift0 = 3, the code
            // point at index 2 moves by 3 + 3 + 2 = 8.
            chars0[n0] = codec.encode(shift0 + shift0 + n0 + codec.decode(c))
            n0++
        }
        val k0 = String(chars0, 0, n0)
        result.set(k0, value0)
        val value1 = count
        val shift1 = (CountSeed.value() xor 0xdef).toShort()
        val shift2 = (CountSeed.value() xor 0x4b4d).toShort()
        val chars1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var n1 = 0
        while (reader1.hasNext()) {
            val c = reader1.next()
            val codec = CharCodec.of(c)
            // Two separate seed-derived shifts are added to the index; shift1 = 5 and shift2 = 1
            // give an offset of 6 at index 0.
            chars1[n1] = codec.encode(shift1 + n1 + codec.decode(c) + shift2)
            n1++
        }
        val k1 = String(chars1, 0, n1)
        result.set(k1, value1)
        
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenNavArgs {
            // Assigns this class's loader to the bundle before any lookup happens.
            bundle.classLoader = ScreenNavArgs::class.java.classLoader
            
            val enabledKey = HiddenDecoder.decodeString(
                "",
                (LoaderSeed.value() xor 0x44d8).toShort(),
                (LoaderSeed.value() xor 0x4770).toShort()
            )
            // containsKey is checked first because getBoolean returns false for a missing key, not
            // the default true.
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            val countKey = MigrationHandler.decodeString(
                "",
                (BaseSeed.value() xor 0x129a).toShort()
            )
            // getInt would yield 0 for a missing key, so the explicit check keeps DEFAULT_COUNT
            // instead.
            val count = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else DefaultValues.DEFAULT_COUNT
            
            return ScreenNavArgs(enabled, count)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenNavArgs {
            
            // The keys are decoded code point by code point with a position-dependent shift
            val enabledShift = (LookupSeed.value() xor 0x4b36.inv()).toShort()
            // Each code point loses the shift XORed with index times step; shift 0x10, step 2 and
            // index 3 subtract 0x10 xor 6 = 0x16.
            val enabledStep = (LookupSeed.value() xor 0xffffd340.toInt()).toShort()
            val enabledChars = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val c = enabledReader.next()
                val codec = CharCodec.of(c)
                val offset = enabledLength * enabledStep
                enabledChars[enabledLength] = codec.encode(codec.decode(c) - (enabledShift.toInt() xor offset))
                enabledLength++
            }
            val enabledKey = String(enabledChars, 0, enabledLength)
            // Only a missing key yields true; a key that exists but maps to null is an error
            // rather than a default.
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                savedStateHandle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(
                        MessageDecoder.decode(
                            "",
                            (MessageSeed.value() xor 0x6771).toShort()
                        )
                    )
            } else {
                true
            }
            val countShift = (HandleSeed.value() xor 0x6e3d).toShort()
            val countChars = IntArray("".length)
            val countReader = CodePointReader("")
            var countLength = 0
            while (countReader.hasNext()) {
                val c = countReader.next()
                val codec = CharCodec.of(c)
                // The offset is three times the shift plus the index; countShift 2 at index 1 adds
                // 2 + 2 + 2 + 1 = 7.
                countChars[countLength] = codec.encode(countShift + countShift + countShift + countLength + codec.decode(c))
                countLength++
            }
            val countKey = String(countChars, 0, countLength)
            // As with the flag, a present null value throws, while an absent key falls back to
            // DEFAULT_COUNT.
            val count = if (savedStateHandle.contains(countKey)) {
                savedStateHandle.get<Int>(countKey)
                    ?: throw IllegalArgumentException(
                        ErrorTextDecoder.decode(
                            "",
                            (MessageSeed.value() xor 0x61f7).toShort()
                        )
                    )
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            
            return ScreenNavArgs(enabled, count)
        }
    }
}
