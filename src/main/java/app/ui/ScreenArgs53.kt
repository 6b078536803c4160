/*
 * Moves two navigation arguments, an integer index and a boolean flag, between a Bundle or
 * SavedStateHandle and this data class. The writers, toBundle and toSavedStateHandle, store both
 * values under keys built at call time from provider values XORed with constants. The readers,
 * fromBundle and fromSavedStateHandle, build their keys the same way and fall back to
 * DefaultValues.DEFAULT_INDEX and true when a key is missing. A reader finds a value only if it
 * builds exactly the same key string as the writer for that container.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are the same fallbacks the readers use when a key is missing.
 */
data class ScreenArgs53(
    val index: Int = DefaultValues.DEFAULT_INDEX,
    val enabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // Each provider value is XORed, then cut to its low 16 bits with sign extension, so a
            // result of 0x18000 becomes -32768.
            putInt(StringDecoder11.unscramble("", (SeedProvider.current() xor 0x601b).toShort(), (SeedProvider.current() xor 0x9b8).toShort()), index)
            putBoolean(StringDecoder14.decodeString("", (MaskProvider.current() xor 0x4463).toShort()), enabled)
        }
    }

    /**
     * Both keys here are built by routines other than the ones toBundle uses.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set(StringDecoder16.decodeKey("", (SeedProvider.current() xor 0x6f29).toShort()), index)
            // The key of the flag is decoded one code point at a time, shifted by its position.
            val enabledShift = (XorKeyProvider.current() xor 0x29ec).toShort().toInt()
            val enabledChars = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted by enabledShift plus its position: with enabledShift
                // 3, the code point at position 2 gains 5.
                enabledChars[enabledLength] = codec.fromValue(enabledShift + enabledLength + codec.toValue(codePoint))
                enabledLength++
            }
            set(String(enabledChars, 0, enabledLength), enabled)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs53 {
            // The class loader is set before any read, so values read from the bundle resolve
            // against this app's classes.
            bundle.classLoader = ScreenArgs53::class.java.classLoader
            // The key of the index is decoded one code point at a time.
            val indexBase = (MaskProvider.current() xor 0x2c09).toShort().toInt()
            val indexStep = (MaskProvider.current() xor 0x90).toShort().toInt()
            val indexChars = IntArray("".length)
            val indexReader = CodePointReader("")
            var indexLength = 0
            while (indexReader.hasNext()) {
                val codePoint = indexReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The shift is (position × step) XOR base: with step 2 and base 5, position 3
                // gives 6 xor 5 = 3.
                indexChars[indexLength] = codec.fromValue(((indexLength * indexStep) xor indexBase) + codec.toValue(codePoint))
                indexLength++
            }
            val indexKey = String(indexChars, 0, indexLength)
            // The containsKey check is needed because getInt returns 0 for a missing key, so a
            // missing key could not be told apart from a stored 0.
            val index = if (bundle.containsKey(indexKey)) {
                bundle.getInt(indexKey)
            } else DefaultValues.DEFAULT_INDEX
            // The flag key is built by a different decoder than the index key.
            val enabledKey = BundleKeyDecoder.decode("", (ModulusProvider.current() xor 0x628c).toShort())
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else true
            return ScreenArgs53(index, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs53 {
            // The key of the index is decoded one code point at a time.
            val indexOffset = (OffsetProvider.current() xor -0x577e).toShort().toInt()
            val indexShift = (OffsetProvider.current() xor -0x4541).toShort().toInt()
            val indexChars = IntArray("".length)
            val indexReader = CodePointReader("")
            var indexLength = 0
            while (indexReader.hasNext()) {
                val codePoint = indexReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted by shift − (offset + position): with offset 4 and
                // shift 10, position 1 gains 5.
                indexChars[indexLength] = codec.fromValue(codec.toValue(codePoint) - (indexOffset + indexLength) + indexShift)
                indexLength++
            }
            val indexKey = String(indexChars, 0, indexLength)
            // A key that is present but holds null throws IllegalArgumentException; only a missing
            // key falls back to the default.
            val index: Int = if (savedStateHandle.contains(indexKey)) {
                savedStateHandle.get<Int>(indexKey)
                    ?: throw IllegalArgumentException(ErrorTextDecoder.decode("", (OffsetProvider.current() xor -0x3d94).toShort(), (OffsetProvider.current() xor -0x1a65).toShort()))
            } else DefaultValues.DEFAULT_INDEX
            // The key of the flag is decoded one code point at a time.
            val enabledShift = (SeedProvider.current() xor 0x1f98).toShort().toInt()
            val enabledChars = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The shift is twice enabledShift plus the position: with enabledShift 3, position
                // 2 loses 8.
                val shift = enabledShift + enabledShift + enabledLength
                enabledChars[enabledLength] = codec.fromValue(codec.toValue(codePoint) - shift)
                enabledLength++
            }
            val enabledKey = String(enabledChars, 0, enabledLength)
            // As with the index, a stored null throws, while a missing key gives true.
            val enabled: Boolean = if (savedStateHandle.contains(enabledKey)) {
                savedStateHandle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(MessageDecoder.decode("", (ShiftProvider.current() xor 0x4cea).toShort()))
            } else true
            return ScreenArgs53(index, enabled)
        }
    }
}
