/*
 * Carries two navigation arguments for ShareHomeFragment, an index and a sharing flag, and
 * converts them to and from a Bundle or a SavedStateHandle. Each converter works out its storage
 * keys at runtime, either through a decoder object or by shifting each code point of a source
 * string by a seed-derived offset. A writer and a reader only find the same entry when both
 * produce identical key text. Readers fall back to the constructor defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeFragment

/**
 * Arguments for navigating to [ShareHomeFragment].
 */
data class ShareHomeFragmentArgs(
    val index: Int = DefaultValues.defaultIndex,
    val allowSharing: Boolean = true,
) : NavArgs {

    /**
     * Creates android bundle from struct.
     */
    @Suppress("DEPRECATION")
    fun toBundle() = Bundle().apply {
        putInt(StringDecoder10.decodeKey("", (RuntimeSeed.seed() xor 0x1230).toShort()), index)
        // Decodes the key one code point at a time.
        val seed = (KeySeed.seed() xor 0x5947).toShort()
        // Sized to the source's char count; a surrogate pair yields one code point from two chars,
        // so count never exceeds the array length.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        // Counts filled slots and doubles as the position mixed into each offset, so only the
        // first count entries form the key.
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by the seed xor its position; with a seed of 5, the code
            // point at position 2 drops by 5 xor 2 = 7.
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (seed.toInt() xor count))
            count++
        }
        putBoolean(String(codes, 0, count), allowSharing)
    }

    /**
     * Creates [SavedStateHandle] from struct.
     */
    @Suppress("DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(
            StringDecoder9.decodeKey(
                "",
                (StateSeed.seed() xor 0x38f1).toShort(),
                (StateSeed.seed() xor 0x2e2b).toShort(),
            ),
            index,
        )
        // Decodes the key one code point at a time.
        val seed = (FlagSeed.seed() xor 0x94c).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Short plus short widens to Int, so the doubled seed cannot wrap at 16 bits; with a
            // seed of 3, position 1 is raised by 3 + 3 + 1 = 7.
            codes[count] = codec.fromCode(codec.toCode(codePoint) + (seed + seed) + count)
            count++
        }
        set(String(codes, 0, count), allowSharing)
    }

    /**
     * The JvmStatic factories let Java callers use fromBundle and fromSavedStateHandle as static
     * methods.
     */
    companion object {
        /**
         * Creates struct from android bundle.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareHomeFragmentArgs {
            // Set before any read so that unparceling this bundle resolves classes through the
            // loader of this class.
            bundle.classLoader = ShareHomeFragmentArgs::class.java.classLoader

            // Decodes the key one code point at a time.
            val firstSeed = (KeySeed.seed() xor 0x74e5).toShort()
            val secondSeed = (KeySeed.seed() xor 0x5db9).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // The net shift is secondSeed minus firstSeed minus position; with seeds 10 and 4,
                // position 1 moves by 4 - 11 = -7.
                codes[count] = codec.fromCode(codec.toCode(codePoint) - (firstSeed + count) + secondSeed)
                count++
            }
            val indexKey = String(codes, 0, count)
            // A missing key yields the default instead of getInt's zero, keeping the constructor's
            // default.
            val index = if (bundle.containsKey(indexKey)) {
                bundle.getInt(indexKey)
            } else {
                DefaultValues.defaultIndex
            }
            val allowSharingKey = StringDecoder8.decodeKey(
                "",
                (FlagSeed.seed() xor 0x1a67).toShort(),
                (FlagSeed.seed() xor 0x862).toShort(),
            )
            val allowSharing = if (bundle.containsKey(allowSharingKey)) {
                bundle.getBoolean(allowSharingKey)
            } else {
                true
            }
            return ShareHomeFragmentArgs(index, allowSharing)
        }

        /**
         * Creates struct from [SavedStateHandle].
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ShareHomeFragmentArgs {
            // Decodes the key one code point at a time.
            val seed = (KeySeed.seed() xor 0x1cdd).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Subtracts three times the seed plus the position; with a seed of 2, position 0
                // drops by 6.
                codes[count] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + seed + count))
                count++
            }
            val indexKey = String(codes, 0, count)
            val index = if (handle.contains(indexKey)) {
                // A key that is present but holds null is rejected rather than defaulted.
                handle.get<Int>(indexKey) ?: throw IllegalArgumentException(
                    MessageDecoder.decodeMessage(
                        "",
                        (MessageSeed.seed() xor 0x4d25).toShort(),
                        (MessageSeed.seed() xor 0xf50).toShort(),
                    )
                )
            } else {
                DefaultValues.defaultIndex
            }
            // The constant is bit-complemented before the xor.
            val allowSharingKey = KeyDecoder.decodeKey("", (HandleSeed.seed() xor 0x36af.inv()).toShort())
            val allowSharing = if (handle.contains(allowSharingKey)) {
                handle.get<Boolean>(allowSharingKey) ?: throw IllegalArgumentException(
                    StringDecoder16.decodeKey("", (ErrorSeed.seed() xor 0x4c69).toShort())
                )
            } else {
                true
            }
            return ShareHomeFragmentArgs(index, allowSharing)
        }
    }
}
