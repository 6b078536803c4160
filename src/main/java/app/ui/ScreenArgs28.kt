/*
 * Converts a screen's three navigation arguments between this data class, a Bundle and a
 * SavedStateHandle. Every key is computed at runtime from a decoder call, seeded by a KeySeed
 * value XORed with a constant. toBundle and toSavedStateHandle write all three fields. fromBundle
 * and fromSavedStateHandle read them back and use the constructor defaults for any absent key.
 * toString builds its labels with the same decoding helpers.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both factory methods fall back to true, DefaultValues.pageIndex and true when a key is absent,
 * which matches these defaults.
 */
data class ScreenArgs28(
    val flagOne : Boolean   = true,
    val pageIndex : Int   = DefaultValues.pageIndex,
    val flagTwo : Boolean   = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key comes from StringDecoder11, using two seeds derived from KeySeed8.
        result.putBoolean(StringDecoder11.decode("", (KeySeed8.value() xor 0x18ce).toShort(), (KeySeed8.value() xor 0x7b7c).toShort()),
                    this.flagOne)
        // The lambda below maps each code to code - (offset + index) + shift. With offset 5 and
        // shift 2, a code of 100 at index 1 becomes 100 - 6 + 2 = 96.
        val pageIndexOffset = (KeySeed3.value() xor 0x1662).toShort()
        val pageIndexShift = (KeySeed3.value() xor 0x47b5).toShort()
        result.putInt(decodeString("") { index, code -> code - (pageIndexOffset + index) + pageIndexShift },
                    this.pageIndex)
        result.putBoolean(StringDecoder13.decode("", (KeySeed4.value() xor 0x4582).toShort(), (KeySeed4.value() xor 0x70c8).toShort()),
                    this.flagTwo)
        return result
    }

    /**
     * Stores the same three values, but each key is computed by its own decoder call and seed,
     * separately from toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringDecoder15.decode("", (KeySeed2.value() xor 0x714f).toShort()), this.flagOne)
        result.set(StringDecoder4.decode("", (KeySeed5.value() xor 0x1f98).toShort()), this.pageIndex)
        result.set(StringDecoder16.decode("", (KeySeed7.value() xor 0x6b17).toShort(), (KeySeed7.value() xor 0x16d6).toShort()), this.flagTwo)
        return result
    }

    /**
     * Appends a label and value for each field in declaration order, then a closing piece from
     * StringDecoder8.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixSeed = (KeySeed1.value() xor 0xe858).toShort()
        // The added term here is (seed xor index). With seed 4 at index 1, that is 5 added to the
        // code.
        builder.append(decodeString("") { index, code -> (prefixSeed.toInt() xor index) + code }).append(flagOne)
        val pageIndexSeed = (KeySeed3.value() xor 0x12a5).toShort()
        // Here the added term is seed * 3 + index, so it grows by one at each position.
        builder.append(decodeString("") { index, code -> pageIndexSeed * 3 + index + code }).append(pageIndex)
        val flagTwoSeed = (KeySeed1.value() xor 0xc1ef).toShort()
        builder.append(decodeString("") { index, code -> flagTwoSeed + index + code }).append(flagTwo)
        return builder.append(StringDecoder8.decode("", (KeySeed3.value() xor 0x6b32).toShort())).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs28 {
            // Points the bundle at this class's loader before any read, so values that must be
            // unparcelled resolve against it.
            bundle.classLoader = ScreenArgs28::class.java.classLoader
            val flagOneSeed = (KeySeed2.value() xor 0x6974).toShort()
            val flagOneKey = decodeString("") { index, code -> flagOneSeed + index + code }
            val __flagOne : Boolean
            // The containsKey check separates a missing key from a stored false. getBoolean alone
            // would return false for a missing key instead of the true default.
            if (bundle.containsKey(flagOneKey)) {
                __flagOne = bundle.getBoolean(flagOneKey)
            } else {
                __flagOne = true
            }
            val pageIndexKey = StringDecoder8.decode("", (KeySeed3.value() xor 0x6ab0).toShort())
            val __pageIndex : Int
            // Same pattern for the Int: getInt on a missing key would give 0 rather than
            // DefaultValues.pageIndex.
            if (bundle.containsKey(pageIndexKey)) {
                __pageIndex = bundle.getInt(pageIndexKey)
            } else {
                __pageIndex = DefaultValues.pageIndex
            }
            val flagTwoKey = StringDecoder9.decode("", (KeySeed4.value() xor 0x5849).toShort(), (KeySeed4.value() xor 0x7461).toShort())
            val __flagTwo : Boolean
            if (bundle.containsKey(flagTwoKey)) {
                __flagTwo = bundle.getBoolean(flagTwoKey)
            } else {
                __flagTwo = true
            }
            return ScreenArgs28(__flagOne, __pageIndex, __flagTwo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs28 {
            val flagOneKey = StringDecoder3.decode("", (KeySeed4.value() xor 0x288a).toShort(), (KeySeed4.value() xor 0x66d7).toShort())
            val __flagOne : Boolean?
            if (savedStateHandle.contains(flagOneKey)) {
                __flagOne = savedStateHandle.get<Boolean?>(flagOneKey)
                // A key that is present but maps to null is rejected with
                // IllegalArgumentException. Only a key that is entirely absent falls back to the
                // default.
                if (__flagOne == null) {
                    val messageSeed = (KeySeed5.value() xor 0x2927).toShort()
                    // The message transform cycles through KeyTable.values by index modulo its
                    // size. It XORs each entry with twice the seed plus the index, then adds the
                    // code.
                    throw IllegalArgumentException(decodeString("") { index, code ->
                        (KeyTable.values[index % KeyTable.values.size].toInt() xor (messageSeed + messageSeed + index)) + code
                    })
                }
            } else {
                __flagOne = true
            }
            val pageIndexKey = StringDecoder5.decode("", (KeySeed6.value() xor 0x1d6d).toShort())
            val __pageIndex : Int?
            if (savedStateHandle.contains(pageIndexKey)) {
                __pageIndex = savedStateHandle.get<Int?>(pageIndexKey)
                if (__pageIndex == null) {
                    throw IllegalArgumentException(StringDecoder6.decode("", (KeySeed1.value() xor 0x91e4).toShort(), (KeySeed1.value() xor -0x1aa1).toShort()))
                }
            } else {
                __pageIndex = DefaultValues.pageIndex
            }
            val flagTwoKey = StringDecoder10.decode("", (KeySeed4.value() xor 0x5364).toShort(), (KeySeed4.value() xor 0x6711).toShort())
            val __flagTwo : Boolean?
            if (savedStateHandle.contains(flagTwoKey)) {
                __flagTwo = savedStateHandle.get<Boolean?>(flagTwoKey)
                if (__flagTwo == null) {
                    val messageSeed = (KeySeed3.value() xor 0x584d).toShort()
                    throw IllegalArgumentException(decodeString("") { index, code -> code - (messageSeed + index) })
                }
            } else {
                __flagTwo = true
            }
            // Each field has been resolved on its own, so one absent key does not affect the
            // others.
            return ScreenArgs28(__flagOne, __pageIndex, __flagTwo)
        }
    }
}

// Rebuilds a masked string one code point at a time; transform maps (position, code) to the clear code.
private inline fun decodeString(encoded: String, transform: (index: Int, code: Int) -> Int): String {
    // The array is sized by the encoded length. The result keeps only the first index entries, so
    // any unwritten slots are dropped.
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        // Each character is turned into a code by its CharCodec, transformed with its position,
        // and turned back by the same codec.
        codes[index] = codec.fromCode(transform(index, codec.toCode(ch)))
        index++
    }
    return String(codes, 0, index)
}
