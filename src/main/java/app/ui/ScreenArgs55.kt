/*
 * Holds three screen arguments, two Booleans and an Int, and moves them into and out of an Android
 * Bundle or a SavedStateHandle. Writing and reading come in pairs: toBundle with fromBundle, and
 * toSavedStateHandle with fromSavedStateHandle. Every storage key is computed at call time from
 * values drawn from seed objects' nextInt() and XORed with a constant. The key is produced either
 * by a StringDecoder call or by an inline loop over code points. Readers fall back to true,
 * DefaultValues.defaultCount and true for any absent key, and the handle reader also throws
 * IllegalArgumentException when a key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@GeneratedMarker
data class ScreenArgs55(
    val flagA: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val flagB: Boolean = true,
) : NavArgs {
    /**
     * Builds a new Bundle that holds all three fields, and every key draws fresh values from its
     * seed object each time this runs.
     */
    public fun toBundle(): Bundle {
        val result =
            Bundle()
        result.putBoolean(StringDecoder14.decodeString("", (BundleKeySeed.nextInt() xor 0x2ca8).toShort()), this.flagA)
        result.putInt(StringDecoder16.decodeString("", (CommonKeySeed.nextInt() xor 0x266c).toShort()), this.count)
        // Key is decoded code point by code point, shifted by a seed and the position
        val flagBKey = (CommonKeySeed.nextInt() xor 0x9f7).toShort()
        // The array is sized by the string's char count, which bounds the number of code points
        // because a surrogate pair is two chars but one code point, and flagBLength counts the
        // slots that are filled.
        val flagBChars = IntArray("".length)
        val flagBIterator = CodePointIterator("")
        var flagBLength = 0
        while (flagBIterator.hasNext()) {
            val codePoint = flagBIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The decoded value of each code point is raised by the key plus its index, so equal
            // code points at different positions map differently, and the codec chosen for that
            // code point turns the sum back into a code point.
            flagBChars[flagBLength] = codec.encode(flagBKey + flagBLength + codec.decode(codePoint))
            flagBLength++
        }
        // Only the first flagBLength entries are used, so slots left unfilled after surrogate
        // pairs are dropped.
        result.putBoolean(String(flagBChars, 0, flagBLength), this.flagB)
        return result
    }

    /**
     * Stores the same three fields as toBundle into a fresh SavedStateHandle, using keys from
     * different seeds and formulas.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result =
            SavedStateHandle()
        // Key is decoded code point by code point, shifted by a seed and the position
        val flagAKey = (CommonKeySeed.nextInt() xor 0x7291).toShort()
        val flagAChars = IntArray("".length)
        val flagAIterator = CodePointIterator("")
        var flagALength = 0
        while (flagAIterator.hasNext()) {
            val codePoint = flagAIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Here the index is XORed with the key and the result is subtracted from the decoded
            // value, unlike the additive shift in toBundle.
            flagAChars[flagALength] = codec.encode(codec.decode(codePoint) - (flagALength xor flagAKey.toInt()))
            flagALength++
        }
        result.set(String(flagAChars, 0, flagALength), this.flagA)
        result.set(
            StringDecoder15.decodeString(
                "",
                (CommonKeySeed.nextInt() xor 0x4d1b).toShort(),
                (CommonKeySeed.nextInt() xor 0x3dcb).toShort()
            ),
            this.count
        )
        // The key for flagB comes from HandleKeySeed and is added twice, plus the index, to each
        // decoded value.
        val flagBKey = (HandleKeySeed.nextInt() xor 0x4a9c).toShort()
        val flagBChars = IntArray("".length)
        val flagBIterator = CodePointIterator("")
        var flagBLength = 0
        while (flagBIterator.hasNext()) {
            val codePoint = flagBIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            flagBChars[flagBLength] = codec.encode(flagBKey + flagBKey + flagBLength + codec.decode(codePoint))
            flagBLength++
        }
        result.set(String(flagBChars, 0, flagBLength), this.flagB)

        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScreenArgs55 {
            // This is set before any read so that values stored in the Bundle are unparcelled with
            // this class's loader.
            bundle.classLoader = ScreenArgs55::class.java.classLoader
            val __flagA: Boolean
            val flagAName = StringDecoder13.decodeString("", (ArgNameSeed.nextInt() xor 0x345f).toShort())
            // containsKey guards the read, so a missing key yields the default true rather than
            // the false that getBoolean would return.
            if (bundle.containsKey(flagAName)) {
                val flagAArg = bundle.getBoolean(flagAName)
            __flagA = flagAArg
            } else {
            __flagA = true
            }
            val __count: Int
            val countName = StringDecoder17.decodeString(
                "",
                (CountKeySeed.nextInt() xor 0x1f25).toShort(),
                (CountKeySeed.nextInt() xor 0x2ed1).toShort()
            )
            // For example, a Bundle without this key gives count = DefaultValues.defaultCount,
            // which matches the constructor default.
            if (bundle.containsKey(countName)) {
                val countArg = bundle.getInt(countName)
            __count = countArg
            } else {
            __count = DefaultValues.defaultCount
            }
            val __flagB: Boolean
            // Key is decoded code point by code point with a position-dependent mask
            val flagBMask = (CommonKeySeed.nextInt() xor 0x42b2).toShort()
            val flagBFactor = (CommonKeySeed.nextInt() xor 0x5d9c).toShort()
            val flagBChars = IntArray("".length)
            val flagBIterator = CodePointIterator("")
            var flagBLength = 0
            while (flagBIterator.hasNext()) {
                val codePoint = flagBIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // At index i, the decoded value gains (i * flagBFactor) xor flagBMask, and the
                // Short factor is widened to Int in the product.
                flagBChars[flagBLength] =
                    codec.encode(((flagBLength * flagBFactor) xor flagBMask.toInt()) + codec.decode(codePoint))
                flagBLength++
            }
            val flagBName = String(flagBChars, 0, flagBLength)
            if (bundle.containsKey(flagBName)) {
                val flagBArg = bundle.getBoolean(flagBName)
            __flagB = flagBArg
            } else {
            __flagB = true
            }
            return ScreenArgs55(__flagA, __count, __flagB)
        }

        /**
         * Reads the three fields from a SavedStateHandle, where a key that is present but maps to
         * null is an error rather than a reason to use the default.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs55 {
            val __flagA: Boolean
            val flagAName = StringDecoder12.decodeString(
                "",
                (ArgNameSeed.nextInt() xor 0x7d3).toShort(),
                (ArgNameSeed.nextInt() xor 0x346a).toShort()
            )
            if(savedStateHandle.contains(flagAName)) {
                // get<Boolean> returns a nullable value, so the null check below is what lets
                // __flagA be a non-null Boolean.
                val flagAArg = savedStateHandle.get<Boolean>(flagAName)
                if(flagAArg == null) {
                    throw IllegalArgumentException(
                        StringDecoderC.decodeString(
                            "",
                            (CommonKeySeed.nextInt() xor 0x2f23).toShort(),
                            (CommonKeySeed.nextInt() xor 0x6545).toShort()
                        )
                    )
                }
                __flagA = flagAArg
            } else {
            __flagA = true
            }
            val __count: Int
            val countName = StringDecoder8.decodeString(
                "",
                (CountKeySeed.nextInt() xor 0x401a).toShort(),
                (CountKeySeed.nextInt() xor 0x247c).toShort()
            )
            if(savedStateHandle.contains(countName)) {
                // The same rule applies to count: an absent key gives DefaultValues.defaultCount,
                // and a null value throws with a decoded message.
                val countArg = savedStateHandle.get<Int>(countName)
                if(countArg == null) {
                    throw IllegalArgumentException(
                        StringDecoder3.decodeString("", (CommonKeySeed.nextInt() xor 0x7714).toShort())
                    )
                }
                __count = countArg
            } else {
            __count = DefaultValues.defaultCount
            }
            val __flagB: Boolean
            // Key is decoded code point by code point, shifted by a seed and the position
            val flagBKey = (SeedSource.nextInt() xor 0xffffb6a9.toInt()).toShort()
            val flagBChars = IntArray("".length)
            val flagBIterator = CodePointIterator("")
            var flagBLength = 0
            while (flagBIterator.hasNext()) {
                val codePoint = flagBIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // The key is subtracted three times, together with the index, from each decoded
                // value.
                flagBChars[flagBLength] =
                    codec.encode(codec.decode(codePoint) - (flagBKey + flagBKey + flagBKey + flagBLength))
                flagBLength++
            }
            val flagBName = String(flagBChars, 0, flagBLength)
            if(savedStateHandle.contains(flagBName)) {
                val flagBArg = savedStateHandle.get<Boolean>(flagBName)
                if(flagBArg == null) {
                    // Message is decoded code point by code point with a position-dependent mask
                    val messageMask = (CountKeySeed.nextInt() xor 0x4282).toShort()
                    val messageFactor = (CountKeySeed.nextInt() xor 0x24a8).toShort()
                    val messageChars = IntArray("".length)
                    val messageIterator = CodePointIterator("")
                    var messageLength = 0
                    while (messageIterator.hasNext()) {
                        val codePoint = messageIterator.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        messageChars[messageLength] = codec.encode(
                            codec.decode(codePoint) - ((messageLength * messageFactor) xor messageMask.toInt())
                        )
                        messageLength++
                    }
                    // The message text is built only on this failure path, so
                    // CountKeySeed.nextInt() runs here only when flagB is present but null.
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
                __flagB = flagBArg
            } else {
            __flagB = true
            }
            // Fields are passed by position, so the order must follow the constructor: flagA,
            // count, flagB.
            return ScreenArgs55(__flagA, __count, __flagB)
        }
    }
}
