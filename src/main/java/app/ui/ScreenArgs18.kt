/*
 * Holds two flags and an index as navigation arguments and converts them to and from a Bundle and
 * a SavedStateHandle. Every key and label is built at call time, either by a decoder object or by
 * an inline loop that shifts code points through GlyphCodec. Those loops take seeds from seed
 * sources xored with constants. Both readers fall back to the constructor defaults when a key is
 * absent, and the SavedStateHandle reader rejects a key that is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must match the fallbacks in fromBundle and fromSavedStateHandle, which repeat
 * true, true and DefaultValues.INDEX separately.
 */
public data class ScreenArgs18(
    public val flagOne: Boolean = true,
    public val flagTwo: Boolean = true,
    public val index: Int = DefaultValues.INDEX,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Each key is decoded code point by code point before use.
        val flagOneSeed = (MessageSeed.value() xor 13094).toShort()
        // The buffer is sized to the source's UTF-16 length, which is never less than its
        // code-point count, so writes stay in bounds; String(codes, 0, count) keeps only the
        // filled part.
        val flagOneCodes = IntArray("".length)
        val flagOneCursor = CodePointCursor("")
        var flagOneCount = 0
        while (flagOneCursor.hasNext()) {
            val point = flagOneCursor.nextCodePoint()
            val codec = GlyphCodec.of(point)
            // Each code point is shifted by twice the seed plus its position: with a seed of 5,
            // the third code point (count 2) gets 5 + 5 + 2 = 12 added before GlyphCodec
            // re-encodes it.
            flagOneCodes[flagOneCount] = codec.encode(flagOneSeed + flagOneSeed + flagOneCount + codec.decode(point))
            flagOneCount++
        }
        result.putBoolean(String(flagOneCodes, 0, flagOneCount), this.flagOne)
        // The flagTwo key uses a seed and a shift, both from CodeSeed, and adds seed + position +
        // shift to each code point.
        val flagTwoSeed = (CodeSeed.value() xor -28925).toShort()
        val flagTwoShift = (CodeSeed.value() xor -16641).toShort()
        val flagTwoCodes = IntArray("".length)
        val flagTwoCursor = CodePointCursor("")
        var flagTwoCount = 0
        while (flagTwoCursor.hasNext()) {
            val point = flagTwoCursor.nextCodePoint()
            val codec = GlyphCodec.of(point)
            flagTwoCodes[flagTwoCount] = codec.encode(flagTwoSeed + flagTwoCount + codec.decode(point) + flagTwoShift)
            flagTwoCount++
        }
        result.putBoolean(String(flagTwoCodes, 0, flagTwoCount), this.flagTwo)
        // The index key comes from BundleKeyDecoder in a single call rather than an inline loop.
        result.putInt(BundleKeyDecoder.decode("", (CodeSeed.value() xor -22600).toShort()), this.index)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Keys here come from StateKeyDecoder, StateFlagKeyDecoder and StateIndexKeyDecoder, not
        // from the loops toBundle uses.
        result.set(StateKeyDecoder.decode("", (PrimarySeed.value() xor 6291).toShort()), this.flagOne)
        result.set(StateFlagKeyDecoder.decode("", (HandleSeed.value() xor 18465).toShort(),
                (HandleSeed.value() xor 0x4d76).toShort()), this.flagTwo)
        result.set(StateIndexKeyDecoder.decode("", (HandleSeed.value() xor 0x6bb4).toShort(),
                (HandleSeed.value() xor 0x3683).toShort()), this.index)
        return result
    }

    /**
     * Interleaves four decoded labels with flagOne, flagTwo and index; the first label's seed
     * comes from SeedSource2.nextSecureInt(), which is called anew on every toString.
     */
    public override fun toString(): String = "${ComposeHelpers.decryptString("", (SeedSource2.nextSecureInt() xor 20115).toShort())}${this.flagOne}${LabelDecoder.decode("", (HandleSeed.value() xor 19001).toShort(), (HandleSeed.value() xor 13087).toShort())}${this.flagTwo}${LabelTextDecoder.decode("", (CodeSeed.value() xor -9777).toShort(),
        (CodeSeed.value() xor -25744).toShort())}${this.index}${ClosingTextDecoder.decode("", (TailSeed.value() xor 30792).toShort(), (TailSeed.value() xor 0x2c5d).toShort())}"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScreenArgs18 {
            // The class loader is set before any read so the Bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = ScreenArgs18::class.java.classLoader
            // Each key is decoded code point by code point before lookup.
            val keySeed = (CodeSeed.value() xor -6066).toShort()
            val keyShift = (CodeSeed.value() xor -27646).toShort()
            val keyCodes = IntArray("".length)
            val keyCursor = CodePointCursor("")
            var keyCount = 0
            while (keyCursor.hasNext()) {
                val point = keyCursor.nextCodePoint()
                val codec = GlyphCodec.of(point)
                // Position and seed are subtracted and the shift added: with seed 5 and shift 2,
                // position 1 gives decode - 6 + 2, a net change of -4.
                keyCodes[keyCount] = codec.encode(codec.decode(point) - (keySeed + keyCount) + keyShift)
                keyCount++
            }
            val key = String(keyCodes, 0, keyCount)
            // An absent key yields the default true, and a present one is read with getBoolean.
            val flagOne: Boolean = if (bundle.containsKey(key)) {
                bundle.getBoolean(key)
            } else {
                true
            }
            val key0Seed = (PrimarySeed.value() xor 3491).toShort()
            val key0Shift = (PrimarySeed.value() xor 0x7045).toShort()
            val key0Codes = IntArray("".length)
            val key0Cursor = CodePointCursor("")
            var key0Count = 0
            while (key0Cursor.hasNext()) {
                val point = key0Cursor.nextCodePoint()
                val codec = GlyphCodec.of(point)
                // Seed and position are added and the shift subtracted.
                key0Codes[key0Count] = codec.encode(key0Seed + key0Count + codec.decode(point) - key0Shift)
                key0Count++
            }
            val key0 = String(key0Codes, 0, key0Count)
            val flagTwo: Boolean = if (bundle.containsKey(key0)) {
                bundle.getBoolean(key0)
            } else {
                true
            }
            val key1Seed = (PrimarySeed.value() xor 0x3712).toShort()
            val key1Codes = IntArray("".length)
            val key1Cursor = CodePointCursor("")
            var key1Count = 0
            while (key1Cursor.hasNext()) {
                val point = key1Cursor.nextCodePoint()
                val codec = GlyphCodec.of(point)
                // Twice the seed plus the position is subtracted, the same shape as the flagOne
                // loop in toBundle but with the sign reversed and a different seed.
                key1Codes[key1Count] = codec.encode(codec.decode(point) - (key1Seed + key1Seed + key1Count))
                key1Count++
            }
            val key1 = String(key1Codes, 0, key1Count)
            // A missing index falls back to DefaultValues.INDEX, the same constant as the
            // constructor default.
            val index: Int = if (bundle.containsKey(key1)) {
                bundle.getInt(key1)
            } else {
                DefaultValues.INDEX
            }
            return ScreenArgs18(flagOne, flagTwo, index)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs18 {
            // This key's decoder takes two seeds, both derived from HandleSeed.
            val key = HandleKeyDecoder.decode("", (HandleSeed.value() xor 0x5135).toShort(),
                    (HandleSeed.value() xor 31049).toShort())
            val flagOne: Boolean = if (savedStateHandle.contains(key)) {
                val storedFlagOne = savedStateHandle.get<Boolean>(key)
                // A key that is present but maps to null throws IllegalArgumentException instead
                // of using the default.
                storedFlagOne ?: throw IllegalArgumentException(MessageDecoder.decode("",
                        (MessageSeed.value() xor 2507).toShort()))
            } else {
                true
            }
            val key0 = HandleFlagKeyDecoder.decode("", (PrimarySeed.value() xor 14513).toShort())
            // flagTwo follows the same rule: absent gives true, and present with null throws.
            val flagTwo: Boolean = if (savedStateHandle.contains(key0)) {
                val storedFlagTwo = savedStateHandle.get<Boolean>(key0)
                storedFlagTwo ?: throw IllegalArgumentException(ErrorMessageDecoder.decode("",
                        (TailSeed.value() xor 20285).toShort()))
            } else {
                true
            }
            // The index key is decoded code point by code point before lookup.
            val key1Seed = (LoopSeed.value() xor 3158).toShort()
            val key1Codes = IntArray("".length)
            val key1Cursor = CodePointCursor("")
            var key1Count = 0
            while (key1Cursor.hasNext()) {
                val point = key1Cursor.nextCodePoint()
                val codec = GlyphCodec.of(point)
                // The amount subtracted is the position xor the seed: with seed 4, position 1
                // subtracts 5 and position 4 subtracts 0.
                key1Codes[key1Count] = codec.encode(codec.decode(point) - (key1Count xor key1Seed.toInt()))
                key1Count++
            }
            val key1 = String(key1Codes, 0, key1Count)
            val index: Int = if (savedStateHandle.contains(key1)) {
                val storedIndex = savedStateHandle.get<Int>(key1)
                // The index follows the same null rule; its message decoder calls
                // SeedSource2.nextSecureInt() twice, once for each seed.
                storedIndex ?: throw IllegalArgumentException(ExceptionTextDecoder.decode("",
                        (SeedSource2.nextSecureInt() xor 8855).toShort(),
                        (SeedSource2.nextSecureInt() xor 16997).toShort()))
            } else {
                DefaultValues.INDEX
            }
            // Arguments are passed in constructor order: flagOne, flagTwo, index.
            return ScreenArgs18(flagOne, flagTwo, index)
        }
    }
}
