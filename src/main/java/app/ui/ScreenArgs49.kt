/*
 * Holds three navigation arguments for a screen (a flag, a count and a second flag) and moves them
 * to and from a Bundle or a SavedStateHandle. Each conversion method works out the storage key for
 * every argument at runtime from seed values combined with constants, either through a helper
 * decoder or through an inline loop over code points. The readers fall back to the constructor's
 * defaults when a key is absent. The SavedStateHandle reader also throws when a key is present but
 * holds null. A value only round-trips if its writer and reader arrive at the same key string.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks in fromBundle and fromSavedStateHandle, so a missing key
 * gives the same value as an omitted constructor argument.
 */
data class ScreenArgs49(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val debug: Boolean = true
) : NavArgs {
    /**
     * Builds a fresh Bundle and writes enabled and debug as booleans and count as an int, each
     * under its computed key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(
            StringDecoderC.decodeString("", (PairSeed.value() xor 0x56f2).toShort(), (PairSeed.value() xor 0x54e).toShort()),
            this.enabled
        )
        // Both seed reads happen before the decoder call and in this order, so the first value is
        // paired with 0xfab and the second with 0x4bb2.
        val maskFirst = MaskSeed.value()
        val maskSecond = MaskSeed.value()
        result.putInt(
            StringDecoder10.decode("", (maskFirst xor 0xfab).toShort(), (maskSecond xor 0x4bb2).toShort()),
            this.count
        )
        // Decodes the key of the debug flag
        val debugShift = (KeySeed.value() xor 0x35be).toShort().toInt()
        // toShort keeps only the low 16 bits of the xor result and toInt sign-extends them, so the
        // shift lies in -32768..32767. The array is sized by the source's char count, and a string
        // never has more code points than chars, so every write fits.
        val debugCodePoints = IntArray("".length)
        val debugReader = CodePointReader("")
        var debugLength = 0
        while (debugReader.hasNext()) {
            val codePoint = debugReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift grows by one per position: with debugShift 3, index 0 lowers its code
            // point by 6 and index 2 lowers it by 8.
            val shift = debugShift + debugShift + debugLength
            debugCodePoints[debugLength] = codec.fromValue(codec.toValue(codePoint) - shift)
            debugLength++
        }
        // Only the first debugLength slots form the key, because a surrogate pair uses two chars
        // but yields one code point, which can leave unused slots.
        result.putBoolean(String(debugCodePoints, 0, debugLength), this.debug)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, but each key here is computed with different
     * decoders, seeds and constants from those in toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set<Boolean>(StringDecoder4.decode("", (KeySeed.value() xor 0x7df6).toShort()), this.enabled)
        // countFirst is read before the second PairSeed call, so it is paired with 0x5e8d.
        val countFirst = PairSeed.value()
        result.set<Int>(
            StringDecoder11.decode("", (countFirst xor 0x5e8d).toShort(), (PairSeed.value() xor 0x31d3).toShort()),
            this.count
        )
        // Decodes the key of the debug flag
        val debugMask = (PairSeed.value() xor 0x7a54).toShort().toInt()
        val debugCodePoints = IntArray("".length)
        val debugReader = CodePointReader("")
        var debugLength = 0
        while (debugReader.hasNext()) {
            val codePoint = debugReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The index is xored with the mask and the result is added to the code point's value.
            // For example, mask 0x10 at index 3 adds 0x13.
            debugCodePoints[debugLength] = codec.fromValue((debugLength xor debugMask) + codec.toValue(codePoint))
            debugLength++
        }
        result.set<Boolean>(String(debugCodePoints, 0, debugLength), this.debug)
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers use ScreenArgs49.fromBundle directly on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs49 {
            // The class loader is set before any read so the Bundle uses this class's loader when
            // it unparcels its contents.
            bundle.classLoader = ScreenArgs49::class.java.classLoader
            val enabled: Boolean
            val count: Int
            val debug: Boolean
            val enabledValue = BundleKeyDecoder.decode("", (KeySeed.value() xor 0x796f).toShort())
            // The containsKey check tells an absent key from a stored false, which getBoolean
            // alone would not show.
            if (bundle.containsKey(enabledValue)) {
                enabled = bundle.getBoolean(enabledValue)
            } else {
                enabled = true
            }
            // Decodes the key of the count
            val countShift = (ShiftSeed.value() xor 0x5314).toShort().toInt()
            // Each code point is lowered by countShift plus its index, and then by countOffset.
            // With countShift 5 and countOffset 2, index 1 is lowered by 8.
            val countOffset = (ShiftSeed.value() xor 0x7f4e).toShort().toInt()
            val countCodePoints = IntArray("".length)
            val countReader = CodePointReader("")
            var countLength = 0
            while (countReader.hasNext()) {
                val codePoint = countReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                countCodePoints[countLength] =
                    codec.fromValue(codec.toValue(codePoint) - (countShift + countLength) - countOffset)
                countLength++
            }
            val countValue = String(countCodePoints, 0, countLength)
            // An absent count falls back to DefaultValues.defaultCount, the same value the
            // constructor uses.
            if (bundle.containsKey(countValue)) {
                count = bundle.getInt(countValue)
            } else {
                count = DefaultValues.defaultCount
            }
            // Decodes the key of the debug flag
            val debugShift = (OffsetSeed.value() xor 0x1734).toShort().toInt()
            val debugCodePoints = IntArray("".length)
            val debugReader = CodePointReader("")
            var debugLength = 0
            while (debugReader.hasNext()) {
                val codePoint = debugReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // This uses the same doubled-shift form as toBundle's debug key, but the shift is
                // added rather than subtracted. With debugShift 3, index 1 is raised by 7.
                val shift = debugShift + debugShift + debugLength
                debugCodePoints[debugLength] = codec.fromValue(shift + codec.toValue(codePoint))
                debugLength++
            }
            val debugValue = String(debugCodePoints, 0, debugLength)
            if (bundle.containsKey(debugValue)) {
                debug = bundle.getBoolean(debugValue)
            } else {
                debug = true
            }
            return ScreenArgs49(
                enabled,
                count,
                debug
            )
        }

        /**
         * For each argument, an absent key gives its default, a present key holding null throws
         * IllegalArgumentException with a runtime-built message, and any other value is used as
         * stored.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs49 {
            val enabled: Boolean
            val count: Int
            val debug: Boolean
            val enabledValue = HandleKeyDecoder.decode("", (PairSeed.value() xor 0x2252).toShort())
            if (savedStateHandle.contains(enabledValue)) {
                val enabledRef = savedStateHandle.get<Boolean>(enabledValue)
                // contains has already ruled out a missing key, so null here means the key is
                // stored with a null value.
                if (enabledRef == null) {
                    // Decodes the error message
                    val messageSeed = (KeySeed.value() xor 0x7f1b).toShort().toInt()
                    val messageCodePoints = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The key table is cycled by index modulo its size: with 4 entries, index
                        // 5 reads entry 1.
                        val keyValue = CipherKeys.table[messageLength % CipherKeys.table.size].toInt()
                        val shift = messageSeed + messageLength
                        // Lowers each code point by the table entry xored with seed plus index.
                        // For example, entry 2 with seed 5 at index 0 lowers it by 2 xor 5 = 7.
                        messageCodePoints[messageLength] = codec.fromValue(codec.toValue(codePoint) - (keyValue xor shift))
                        messageLength++
                    }
                    // The throw comes before enabled is assigned, so no instance is built from a
                    // null entry.
                    throw IllegalArgumentException(String(messageCodePoints, 0, messageLength))
                }
                enabled = enabledRef
            } else {
                enabled = true
            }
            // Decodes the key of the count
            val countShift = (ShiftSeed.value() xor 0x5d73).toShort().toInt()
            val countStep = (ShiftSeed.value() xor 0x4400).toShort().toInt()
            val countCodePoints = IntArray("".length)
            val countReader = CodePointReader("")
            var countLength = 0
            while (countReader.hasNext()) {
                val codePoint = countReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val keyValue = CipherKeys.table[countLength % CipherKeys.table.size].toInt()
                // The shift is twice countShift plus the index times countStep. With countShift 4
                // and step 3, index 2 gives 14, which is then xored with the table entry before
                // being added.
                val shift = countShift + countShift + countLength * countStep
                countCodePoints[countLength] = codec.fromValue((keyValue xor shift) + codec.toValue(codePoint))
                countLength++
            }
            val countValue = String(countCodePoints, 0, countLength)
            if (savedStateHandle.contains(countValue)) {
                val countRef = savedStateHandle.get<Int>(countValue)
                // A stored null count is rejected the same way a stored null enabled flag is.
                if (countRef == null) {
                    // Decodes the error message
                    val messageMask = (OffsetSeed.value() xor 0x7721).toShort().toInt()
                    val messageStep = (OffsetSeed.value() xor 0x1410).toShort().toInt()
                    val messageCodePoints = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The index times the step is xored with the mask and then added. With
                        // step 2 and mask 1, index 3 gives 6 xor 1 = 7.
                        val shift = (messageLength * messageStep) xor messageMask
                        messageCodePoints[messageLength] = codec.fromValue(shift + codec.toValue(codePoint))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodePoints, 0, messageLength))
                }
                count = countRef
            } else {
                count = DefaultValues.defaultCount
            }
            // Decodes the key of the debug flag
            val debugShift = (ShiftSeed.value() xor 0xf18).toShort().toInt()
            val debugCodePoints = IntArray("".length)
            val debugReader = CodePointReader("")
            var debugLength = 0
            while (debugReader.hasNext()) {
                val codePoint = debugReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Unlike the other debug keys, the shift here is debugShift plus the index, not
                // doubled.
                debugCodePoints[debugLength] = codec.fromValue(codec.toValue(codePoint) - (debugShift + debugLength))
                debugLength++
            }
            val debugValue = String(debugCodePoints, 0, debugLength)
            if (savedStateHandle.contains(debugValue)) {
                val debugRef = savedStateHandle.get<Boolean>(debugValue)
                if (debugRef == null) {
                    // Both MessageSeed reads happen before the decode call, so the first value is
                    // paired with 0x4d19 and the second with 0x1388.
                    val messageFirst = MessageSeed.value()
                    val messageSecond = MessageSeed.value()
                    throw IllegalArgumentException(
                        ErrorMessageDecoder.decode(
                            "",
                            (messageFirst xor 0x4d19).toShort(),
                            (messageSecond xor 0x1388).toShort()
                        )
                    )
                }
                debug = debugRef
            } else {
                debug = true
            }
            // Reached only after all three values are resolved from stored entries or defaults.
            return ScreenArgs49(
                enabled,
                count,
                debug
            )
        }
    }
}
