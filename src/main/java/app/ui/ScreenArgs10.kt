/*
 * Holds three screen arguments (an enabled flag, a page index and a dismissed flag) and converts
 * them to and from a Bundle and a SavedStateHandle. Every key and label string is computed at call
 * time, either by decodeInline with a per-call lambda or by a decoder object, using seed values
 * xored with constants and narrowed to Short. A round trip only works when the writer and the
 * reader produce equal key strings for the same field. Absent keys fall back to true for both
 * flags and DefaultValues.PAGE_INDEX for the page index.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Rebuilds an encoded string code point by code point, applying [transform]
 * to each decoded value together with its position.
 */
private fun decodeInline(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by char count, and only the first index slots, one per value the reader
    // yields, go into the result.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // The lambda gets the decoded value and its position, and its result is re-encoded with
        // the codec chosen for the input. For example, with code - (shift + index), shift 5, index
        // 2 and decoded value 100, the output is 93.
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

data class ScreenArgs10(

    val isEnabled: Boolean = true,

    val pageIndex: Int = DefaultValues.PAGE_INDEX,

    val isDismissed: Boolean = true,
) : NavArgs {
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            // toShort().toInt() keeps only the low 16 bits and sign-extends them, so 40000 becomes
            // -25536.
            val enabledShift = (KeySeedBeta.seed() xor -32083).toShort().toInt()
            // The mask cycles through KeyTable.KEYS by position modulo its size, so with four
            // entries, index 5 uses KEYS[1].
            this[decodeInline("") { code, index ->
                val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                (mask xor (enabledShift + enabledShift + index)) + code
            }] = isEnabled
            this[StringDecoder12.decodeKey("", (KeySeedDelta.seed() xor 6883).toShort())] = pageIndex
            this[StringDecoder15.decodeString("",
                (KeySeedEpsilon.seed() xor 0x10af).toShort(),
                (KeySeedEpsilon.seed() xor 3662).toShort())] = isDismissed
        }

    /**
     * Writes the same three fields with typed putters.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean(StringDecoder9.decodeKey("",
            (KeySeedAlpha.seed() xor 22518).toShort(),
            (KeySeedAlpha.seed() xor 13228).toShort()), isEnabled)
        val pageShift = (KeySeedBeta.seed() xor -21925).toShort().toInt()
        putInt(decodeInline("") { code, index -> pageShift + pageShift + index + code }, pageIndex)
        putBoolean(StringDecoder7.decodeKey("",
            (KeySeedGamma.seed() xor 6723).toShort(),
            (KeySeedGamma.seed() xor 23951).toShort()), isDismissed)
    }

    /**
     * Interleaves computed label strings with the three field values.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder3.decodeString("",
                (KeySeedDelta.seed() xor 17064).toShort(),
                (KeySeedDelta.seed() xor 8988).toShort()))
            .append(isEnabled)
        val shift = (KeySeedBeta.seed() xor -312).toShort().toInt()
        return builder.append(decodeInline("") { code, index -> code - (shift + index) })
            .append(pageIndex)
            .append(StringDecoderB.decodeKey("",
                (KeySeedDelta.seed() xor 0x6d32).toShort(),
                (KeySeedDelta.seed() xor 0x4cdb).toShort()))
            .append(isDismissed)
            .append(StringDecoder13.decodeString("",
                (KeySeedGamma.seed() xor 14418).toShort(),
                (KeySeedGamma.seed() xor 16484).toShort()))
            .toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs10 {
            // Sets the class loader before any lookup, so values unparcelled from this bundle
            // resolve against this class's loader.
            bundle.classLoader = ScreenArgs10::class.java.classLoader
            val enabledKey = StringDecoderB.decodeKey("",
                (KeySeedZeta.seed() xor 20359).toShort(),
                (KeySeedZeta.seed() xor 16819).toShort())
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // which would hide the true default.
            val isEnabled =
                if (bundle.containsKey(enabledKey)) {
                    bundle.getBoolean(enabledKey)
                } else {
                    true
                }
            val pageIndexKey = StringDecoder13.decodeString("",
                (KeySeedDelta.seed() xor 0x1291).toShort(),
                (KeySeedDelta.seed() xor 10122).toShort())
            // getInt returns 0 for a missing key, so containsKey decides when the default applies.
            val pageIndex =
                if (bundle.containsKey(pageIndexKey))
                    bundle.getInt(pageIndexKey)
                else DefaultValues.PAGE_INDEX
            val dismissedAdd = (KeySeedGamma.seed() xor 15900).toShort().toInt()
            val dismissedSub = (KeySeedGamma.seed() xor 24886).toShort().toInt()
            // Each position maps to dismissedAdd + index + code - dismissedSub.
            val dismissedKey = decodeInline("") { code, index -> dismissedAdd + index + code - dismissedSub }
            val isDismissed =
                if (bundle.containsKey(dismissedKey)) {
                    bundle.getBoolean(dismissedKey)
                } else {
                    true
                }
            return ScreenArgs10(
                isEnabled = isEnabled,
                pageIndex = pageIndex,
                isDismissed = isDismissed,
            )
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs10 {
            val enabledShift = (KeySeedEta.seed() xor 32579).toShort().toInt()
            // Each position maps to code - (enabledShift * 3 + index).
            val enabledKey = decodeInline("") { code, index -> code - (enabledShift * 3 + index) }
            val isEnabled =
                if (savedStateHandle.contains(enabledKey)) {
                    // A stored value of another type fails the cast with ClassCastException. A
                    // stored null reaches the run block, which throws IllegalArgumentException.
                    savedStateHandle[enabledKey] as Boolean?
                        ?: run {
                            val messageXor = (KeySeedAlpha.seed() xor 25355).toShort().toInt()
                            val messageFactor = (KeySeedAlpha.seed() xor 30480).toShort().toInt()
                            // The message position i maps to code - ((i * messageFactor) xor
                            // messageXor).
                            throw IllegalArgumentException(decodeInline("") { code, index ->
                                code - ((index * messageFactor) xor messageXor)
                            })
                        }
                } else {
                    true
                }
            val pageShift = (KeySeedGamma.seed() xor 15284).toShort().toInt()
            // Here the position is xored with the shift before the code is added, so with shift 3
            // and index 1 the offset is 2.
            val pageIndexKey = decodeInline("") { code, index -> (index xor pageShift) + code }
            val pageIndex =
                if (savedStateHandle.contains(pageIndexKey))
                    (savedStateHandle[pageIndexKey] as Int?
                        ?: throw IllegalArgumentException(StringDecoder16.decodeMessage("",
                            (KeySeedZeta.seed() xor 22461).toShort()))
                        )
                else DefaultValues.PAGE_INDEX
            val dismissedShift = (KeySeedAlpha.seed() xor 8249).toShort().toInt()
            val dismissedKey = decodeInline("") { code, index -> dismissedShift + index + code }
            val isDismissed =
                if (savedStateHandle.contains(dismissedKey)) {
                    savedStateHandle[dismissedKey] as Boolean?
                        ?: run {
                            val messageXor = (KeySeedTheta.seed() xor 0x72a5).toShort().toInt()
                            // The message offset is index xor messageXor, subtracted from each
                            // code.
                            throw IllegalArgumentException(decodeInline("") { code, index ->
                                code - (index xor messageXor)
                            })
                        }
                } else {
                    true
                }
            // Any value not found under its key keeps the default applied above, so an empty
            // handle yields true, DefaultValues.PAGE_INDEX and true.
            return ScreenArgs10(
                isEnabled = isEnabled,
                pageIndex = pageIndex,
                isDismissed = isDismissed,
            )
        }
    }
}
