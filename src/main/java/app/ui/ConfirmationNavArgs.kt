/*
 * Converts a single boolean navigation argument, enabled, between a data object and either a
 * Bundle or a SavedStateHandle. Each direction computes its storage key at call time from seed- or
 * hash-derived values passed to a decoding helper, so the writing side and the reading side must
 * arrive at the same key for a value to round-trip. Both readers return true when the key is
 * absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ConfirmationNavArgs(
    val enabled: Boolean = true,
) : NavArgs {
    /**
     * Stores enabled under a key built by UomScreenKt.unscramble, while fromBundle builds its key
     * through StringDecoderC, so the two helpers must yield the same string for the value to be
     * read back.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            putBoolean(
                UomScreenKt.unscramble(
                    "",
                    (HashConstants.getHash() xor 0x49d).toShort(),
                    (HashConstants.getHash() xor 0x6974).toShort()
                ),
                this@ConfirmationNavArgs.enabled
            )
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            val seed = SeedProvider.getSeedInt()
            this[PhotoPickerScreen.decodeString(
                "",
                ((seed or 0x352e) and (seed.inv() or 13614.inv())).toShort()
            )] = this@ConfirmationNavArgs.enabled
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationNavArgs {
            // Sets the class loader before any read so that the bundle is unparcelled with this
            // class's loader.
            bundle.classLoader = ConfirmationNavArgs::class.java.classLoader
            val first = (SeedProvider3.getSeedKey() xor 0xf97).toShort()
            val seed = SeedProvider3.getSeedKey()
            val key = StringDecoderC.decodeString(
                "",
                first,
                ((seed or 0x1714) and (seed.inv() or 5908.inv())).toShort()
            )
            // A missing key falls back to true, the same value as the constructor default.
            val enabled =
                if (bundle.containsKey(key)) {
                    bundle.getBoolean(key)
                } else {
                    true
                }
            return ConfirmationNavArgs(enabled = enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmationNavArgs {
            // Decodes the state key code point by code point
            val seed = SeedProvider.getSeedInt()
            // Equals seed xor 0x5ae6, because (a or c) and (not a or not c) is a xor c.
            val mask = ((seed or 0x5ae6) and (seed.inv() or 23270.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val transcoder = CharTranscoder.of(codePoint)
                val value = transcoder.decode(codePoint)
                val step = mask + mask
                // Each code point is shifted down by twice the mask plus its position, e.g. with
                // mask 3 a value of 100 becomes 94 at index 0 and 93 at index 1.
                codes[count] = transcoder.encode(value - (step + count))
                count++
            }
            val key = String(codes, 0, count)

            val enabled =
                if (savedStateHandle.contains(key)) {
                    // A key that is present but holds null throws an IllegalArgumentException
                    // instead of falling back to the default.
                    savedStateHandle.get<Boolean>(key) ?: run {
                        val messageSeed = HashConstants.getHash()
                        throw IllegalArgumentException(
                            StringDecoder4.decodeMessage(
                                "",
                                ((messageSeed or 0x3846) and (messageSeed.inv() or 14406.inv())).toShort()
                            )
                        )
                    }
                } else {
                    true
                }
            return ConfirmationNavArgs(enabled = enabled)
        }
    }
}
