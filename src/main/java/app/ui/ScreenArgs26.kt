/*
 * Packs two flags, both defaulting to true, and a count defaulting to DefaultValues.defaultCount
 * into navigation arguments, and reads them back from a Bundle or a SavedStateHandle. Every key
 * and error message is built at run time, either by helper decoders or by inline loops that shift
 * each character code by an amount made from a seed value, a constant and the character's
 * position. The writer and reader for one field reach their key through different routines and
 * seeds, so a round trip works only when each pair yields the same string. Readers substitute the
 * constructor defaults for absent keys. No call order is needed.
 */
package app.ui

import androidx.compose.runtime.Stable

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

// Argument keys and error messages are stored encoded and decoded at run time.
@Stable
data class ScreenArgs26(
    val flagOne: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val flagTwo: Boolean = true,
) : NavArgs {
    /**
     * Builds a new Bundle on every call; if a key written here differs from the one fromBundle
     * decodes, that field reads back as its default.
     */
    fun toBundle() = Bundle().apply {
        putBoolean(ComposeHelpers.decryptString("", (PrimarySeed.value() xor 0x2ab4).toShort()), flagOne)
        // Each seed is XORed with a constant and cut to a Short, recomputed on every call rather
        // than cached.
        val countOffset = (NameSeed.value() xor 0x260d).toShort()
        val countStep = (NameSeed.value() xor 0x3369).toShort()
        val countChars = IntArray("".length)
        val countCursor = StringCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val ch = countCursor.next()
            val codec = CharCodec.of(ch)
            // The modulo wraps the table index, so a key longer than the table reuses its entries
            // cyclically.
            val tableShift = DecodeTable.shifts[countLength % DecodeTable.shifts.size]
            val shift = countLength * countStep + countOffset
            // Subtracts (position × step + offset) XOR table entry; with offset 5, step 3,
            // position 2 and table entry 4 the shift is 11 XOR 4 = 15, so code 120 becomes 105.
            countChars[countLength] = codec.fromCode(codec.toCode(ch) - (shift xor tableShift.toInt()))
            countLength++
        }
        // The IntArray holds code points, and only the first countLength entries, the ones the
        // loop filled, form the key.
        putInt(String(countChars, 0, countLength), count)
        val flagTwoShift = (MessageSeed.value() xor 0x6e12).toShort()
        putBoolean(StringDecoderC.decodeString("", flagTwoShift, (MessageSeed.value() xor 0x1b6e).toShort()), flagTwo)
    }

    /**
     * Stores values under the same field names as toBundle, but each key comes from its own
     * routine and seed.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        val flagOneValue = flagOne
        savedStateHandle[ScreensKt.decodeKey("", (MaskSeed.value() xor 0x50e6).toShort(), (MaskSeed.value() xor 0x3a9a).toShort())] = flagOneValue
        val countValue = count
        savedStateHandle[StringDecoder6Key.decodeKey("", (MaskSeed.value() xor 0x213f).toShort())] = countValue
        val flagTwoShift = (MaskSeed.value() xor 0x3e4).toShort()
        val flagTwoChars = IntArray("".length)
        val flagTwoCursor = StringCursor("")
        var flagTwoLength = 0
        while (flagTwoCursor.hasNext()) {
            val ch = flagTwoCursor.next()
            val codec = CharCodec.of(ch)
            // Subtracts three times the shift plus the position; with shift 2 at position 1, code
            // 110 becomes 103.
            flagTwoChars[flagTwoLength] = codec.fromCode(codec.toCode(ch) - (3 * flagTwoShift + flagTwoLength))
            flagTwoLength++
        }
        savedStateHandle[String(flagTwoChars, 0, flagTwoLength)] = flagTwo
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs26 {
            // The class loader is set before any read so that values needing this class's loader
            // can be unmarshalled.
            bundle.classLoader = ScreenArgs26::class.java.classLoader
            val flagOneShift = (BundleSeed.value() xor 0x6ee8).toShort()
            val flagOneChars = IntArray("".length)
            val flagOneCursor = StringCursor("")
            var flagOneLength = 0
            while (flagOneCursor.hasNext()) {
                val ch = flagOneCursor.next()
                val codec = CharCodec.of(ch)
                // Adds three times the shift plus the position, the reverse sign of
                // toSavedStateHandle; with shift 2 at position 1, code 100 becomes 107.
                flagOneChars[flagOneLength] = codec.fromCode(3 * flagOneShift + flagOneLength + codec.toCode(ch))
                flagOneLength++
            }
            val flagOneKey = String(flagOneChars, 0, flagOneLength)
            // containsKey separates a stored false from an absent key, and only an absent key
            // yields the default true.
            val flagOne = 
            if (bundle.containsKey(flagOneKey)) {
                val value = bundle.getBoolean(flagOneKey)
                value
            } else {
                true
            }
            val countShift = (MaskSeed.value() xor 0x44d2).toShort()
            val countChars = IntArray("".length)
            val countCursor = StringCursor("")
            var countLength = 0
            while (countCursor.hasNext()) {
                val ch = countCursor.next()
                val codec = CharCodec.of(ch)
                // Adds one times the shift plus the position; with shift 4 at position 3, code 90
                // becomes 97.
                countChars[countLength] = codec.fromCode(countShift + countLength + codec.toCode(ch))
                countLength++
            }
            val countKey = String(countChars, 0, countLength)
            val count = 
            if (bundle.containsKey(countKey)) {
                val value = bundle.getInt(countKey)
                value
            } else {
                DefaultValues.defaultCount
            }
            // The same three-way pattern as the flags above applies here, with the default taken
            // only when the key is absent.
            val flagTwoKey = StringDecoder10Key.decode("", (BundleSeed.value() xor 0x208e).toShort())
            val flagTwo = 
            if (bundle.containsKey(flagTwoKey)) {
                val value = bundle.getBoolean(flagTwoKey)
                value
            } else {
                true
            }
            return ScreenArgs26(flagOne, count, flagTwo)
        }

        /**
         * Unlike fromBundle, a key that is present but maps to null throws
         * IllegalArgumentException instead of using the default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs26 {
            val flagOneShift = (MaskSeed.value() xor 0x7aca).toShort()
            val flagOneChars = IntArray("".length)
            val flagOneCursor = StringCursor("")
            var flagOneLength = 0
            while (flagOneCursor.hasNext()) {
                val ch = flagOneCursor.next()
                val codec = CharCodec.of(ch)
                // Adds twice the shift plus the position; with shift 3 at position 2, code 100
                // becomes 108.
                flagOneChars[flagOneLength] = codec.fromCode(flagOneShift + flagOneShift + flagOneLength + codec.toCode(ch))
                flagOneLength++
            }
            val flagOneKey = String(flagOneChars, 0, flagOneLength)
            // get<Boolean> returns null both for a stored null and for a value of another type, so
            // either case reaches the throw.
            val flagOne : Boolean = if (savedStateHandle.contains(flagOneKey)) {
                val value = savedStateHandle.get<Boolean>(flagOneKey)
                if (value != null) {
                    value
                } else {
                    throw IllegalArgumentException(StringDecoder7Key.decode("", (MaskSeed.value() xor 0x4e4b).toShort(), (MaskSeed.value() xor 0x285c).toShort()))
                }
            } else {
                true
            }
            val countKey = StringDecoder2Key.decode("", (CountSeed.value() xor 0x4b3a).toShort())
            val count : Int = if (savedStateHandle.contains(countKey)) {
                val value = savedStateHandle.get<Int>(countKey)
                if (value != null) {
                    value
                } else {
                    val messageShift = (MessageSeed.value() xor 0x4d25).toShort()
                    val messageChars = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val ch = messageCursor.next()
                        val codec = CharCodec.of(ch)
                        val tableShift = DecodeTable.shifts[messageLength % DecodeTable.shifts.size]
                        // Subtracts table entry XOR (shift + position); with shift 6 at position 1
                        // and table entry 2, 7 XOR 2 = 5, so code 80 becomes 75.
                        messageChars[messageLength] = codec.fromCode(codec.toCode(ch) - (tableShift.toInt() xor (messageShift + messageLength)))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
            } else {
                // An absent count falls back to the same DefaultValues.defaultCount that the
                // constructor uses.
                DefaultValues.defaultCount
            }
            val flagTwoOffset = (MaskSeed.value() xor 0x31b3).toShort()
            val flagTwoStep = (MaskSeed.value() xor 0x757c).toShort()
            val flagTwoChars = IntArray("".length)
            val flagTwoCursor = StringCursor("")
            var flagTwoLength = 0
            while (flagTwoCursor.hasNext()) {
                val ch = flagTwoCursor.next()
                val codec = CharCodec.of(ch)
                val tableShift = DecodeTable.shifts[flagTwoLength % DecodeTable.shifts.size]
                val shift = flagTwoOffset + flagTwoOffset + flagTwoLength * flagTwoStep
                // Adds table entry XOR (2 × offset + position × step); with offset 1, step 2,
                // position 3 and table entry 3, 8 XOR 3 = 11, so code 70 becomes 81.
                flagTwoChars[flagTwoLength] = codec.fromCode((tableShift.toInt() xor shift) + codec.toCode(ch))
                flagTwoLength++
            }
            val flagTwoKey = String(flagTwoChars, 0, flagTwoLength)
            val flagTwo : Boolean = if (savedStateHandle.contains(flagTwoKey)) {
                val value = savedStateHandle.get<Boolean>(flagTwoKey)
                if (value != null) {
                    value
                } else {
                    throw IllegalArgumentException(StringDecoderBKey.decode("", (PrimarySeed.value() xor 0x7ffe).toShort(), (PrimarySeed.value() xor 0x2260).toShort()))
                }
            } else {
                true
            }
            // Fields are passed in declaration order, so absent keys give the same object as the
            // no-argument constructor.
            return ScreenArgs26(flagOne, count, flagTwo)
        }
    }
}
