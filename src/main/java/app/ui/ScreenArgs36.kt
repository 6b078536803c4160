package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the screen, with three values that each fall back to a default when
 * absent. The class converts to and from both a Bundle and a SavedStateHandle, using
 * runtime-decoded keys in both directions.
 */
@MarkerAnnotation
data class ScreenArgs36(val enabled: Boolean = true, val count: Int = DefaultValues.defaultCount, val expanded: Boolean = true) : NavArgs {
    /**
     * Builds a new Bundle holding all three fields, one per key. The key for each field is
     * produced by a different decoding routine.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Key is decoded at runtime, one code point at a time
        val enabledSeed = (KeySeeds.getSeed() xor 0x467d).toShort()
        // The buffer is sized to the source string's length in chars. That is enough room, because
        // each code point writes exactly one slot and a code point never spans fewer than one
        // char.
        val enabledChars = IntArray("".length)
        val enabledIterator = CodePointIterator("")
        var enabledLength = 0
        while (enabledIterator.hasNext()) {
            val codePoint = enabledIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            enabledChars[enabledLength] = mapper.fromValue(enabledSeed + enabledLength + mapper.toValue(codePoint))
            enabledLength++
        }
        // Only the first enabledLength slots are filled, so the String is built from that prefix
        // rather than the whole array.
        result.putBoolean(String(enabledChars, 0, enabledLength), this.enabled)
        result.putInt(ExceptionMessages.decode("", (HashConstants.getHash() xor 0x4ae1).toShort()), this.count)
        val expandedFirst = (HashConstants.getHash() xor 0x2f96).toShort()
        val expandedSeed = HashConstants.getHash()
        result.putBoolean(StringDecoder9.decode("", expandedFirst, (expandedSeed xor 0x3d4d).toShort()), this.expanded)
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle. The key formulas use different
     * constants and arithmetic from toBundle's.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Key is decoded at runtime, one code point at a time
        val enabledSeed = (KeySeeds.getSeed() xor 0x1693).toShort()
        val enabledChars = IntArray("".length)
        val enabledIterator = CodePointIterator("")
        var enabledLength = 0
        while (enabledIterator.hasNext()) {
            val codePoint = enabledIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // The seed is counted twice here. For example, seed 5, index 1 and value 100 give 111.
            enabledChars[enabledLength] = mapper.fromValue(enabledSeed + enabledSeed + enabledLength + value)
            enabledLength++
        }
        result.set(String(enabledChars, 0, enabledLength), this.enabled)
        val countFirst = (KeySalts.getSeed() xor 0x680b).toShort()
        val countSecond = (KeySalts.getSeed() xor 0x6ec8).toShort()
        val countChars = IntArray("".length)
        val countIterator = CodePointIterator("")
        var countLength = 0
        while (countIterator.hasNext()) {
            val codePoint = countIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // Two separately derived seeds are added together with the index. For example, first
            // 3, second 4, index 0 and value 50 give 57.
            countChars[countLength] = mapper.fromValue(countFirst + countLength + value + countSecond)
            countLength++
        }
        result.set(String(countChars, 0, countLength), this.count)
        // Bitwise inversion is applied after the xor, before the result is narrowed to Short.
        result.set(StringDecoder5.decode("", (KeyMasks.getSeed() xor 0x4df8).inv().toShort()), this.expanded)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs36 {
            // Sets the class loader from this class before any value is read, so that class-based
            // values in the bundle can be resolved.
            bundle.classLoader = ScreenArgs36::class.java.classLoader
            // The defaults here match the constructor defaults, so a missing key yields the same
            // value as constructing with no arguments.
            var enabled = true
            val enabledFirst = DispatchSeed.getSeed()
            val enabledSecond = DispatchSeed.getSeed()
            val enabledKey = StringDecoder2.decode("", (enabledFirst xor 0x52b3).toShort(), (enabledSecond xor 0x21d).toShort())
            if (bundle.containsKey(enabledKey)) {
                enabled = bundle.getBoolean(enabledKey)
            }
            var count = DefaultValues.defaultCount
            val countKey = StringDecoder6.decryptString("", (KeySeeds.getSeed() xor 0x3954).toShort())
            if (bundle.containsKey(countKey)) {
                count = bundle.getInt(countKey)
            }
            var expanded = true
            // Key is decoded at runtime, one code point at a time
            val expandedOffset = (KeyShifts.getSeed() xor 0x1418).toShort()
            val expandedStep = (KeyShifts.getSeed() xor 0x270f).toShort()
            val expandedChars = IntArray("".length)
            val expandedIterator = CodePointIterator("")
            var expandedLength = 0
            while (expandedIterator.hasNext()) {
                val codePoint = expandedIterator.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                // The modulo cycles through KeyTable, so keys longer than the table reuse its
                // entries from the start.
                val tableValue = KeyTable.values[expandedLength % KeyTable.values.size]
                // The shift grows linearly with the index. For example, step 2 and offset 7 give
                // 7, 9, 11 for indexes 0, 1 and 2.
                val shift = expandedLength * expandedStep + expandedOffset
                // Subtracts (table entry xor shift) from the input value. For example, table entry
                // 1 and shift 7 give 6, so a value of 106 maps to 100.
                expandedChars[expandedLength] = mapper.fromValue(value - (tableValue.toInt() xor shift))
                expandedLength++
            }
            val expandedKey = String(expandedChars, 0, expandedLength)
            if (bundle.containsKey(expandedKey)) {
                expanded = bundle.getBoolean(expandedKey)
            }
            return ScreenArgs36(enabled, count, expanded)
        }

        /**
         * Reads each field only if its key is present. A present key whose stored value is null
         * throws IllegalArgumentException, while an absent key falls back to the default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs36 {
            val enabled: Boolean
            val enabledSeed = KeyOffsets.getSeed()
            val enabledKey = StringDecoder11.decode("", (enabledSeed xor 0x4ad2).toShort(), (KeyOffsets.getSeed() xor 0x74ce).toShort())
            if (savedStateHandle.contains(enabledKey)) {
                val enabledValue = savedStateHandle.get<Boolean?>(enabledKey) ?: throw IllegalArgumentException(StringDecoderC.decode("", (DispatchSeed.getSeed() xor 0x65b0).toShort()))
                enabled = enabledValue
            } else {
                enabled = true
            }
            val count: Int
            // Key is decoded at runtime, one code point at a time
            val countSeed = (KeyOffsets.getSeed() xor 0x638).toShort()
            val countChars = IntArray("".length)
            val countIterator = CodePointIterator("")
            var countLength = 0
            while (countIterator.hasNext()) {
                val codePoint = countIterator.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                // Subtracts three times the seed plus the index. For example, seed 2, index 1 and
                // value 20 give 20 - 7 = 13.
                countChars[countLength] = mapper.fromValue(value - (countSeed + countSeed + countSeed + countLength))
                countLength++
            }
            val countKey = String(countChars, 0, countLength)
            if (savedStateHandle.contains(countKey)) {
                val countValue = savedStateHandle.get<Int?>(countKey) ?: throw IllegalArgumentException(StringDecoder12.decode("", (KeySeeds.getSeed() xor 0x1c74).toShort(), (KeySeeds.getSeed() xor 0x6d6d).toShort()))
                count = countValue
            } else {
                count = DefaultValues.defaultCount
            }
            // Uses the same contains-then-get pattern as the two fields above, so a stored null is
            // rejected rather than replaced by the default.
            val expanded: Boolean
            val expandedKey = StringDecoder16.decode("", (KeyOffsets.getSeed() xor 0x4baf).toShort())
            if (savedStateHandle.contains(expandedKey)) {
                val expandedValue = savedStateHandle.get<Boolean?>(expandedKey) ?: throw IllegalArgumentException(StringDecoder17.decode("", (KeyOffsets.getSeed() xor 0x635).toShort()))
                expanded = expandedValue
            } else {
                expanded = true
            }
            // All three values are assigned on every path before this point, either read from the
            // handle or defaulted.
            return ScreenArgs36(enabled, count, expanded)
        }
    }
}
