/*
 * Holds a count and a flag for a navigation destination and converts them to and from a Bundle and
 * a SavedStateHandle, plus a readable string. Every key and text piece is built at run time,
 * either by a cipher helper fed seeds from a seed source XORed with a constant, or by an inline
 * loop that shifts each code point of a literal. Writers and readers build their keys separately,
 * so a value only comes back when both sides yield the same string. Readers use the constructor
 * defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * fromBundle and fromSavedStateHandle reuse these same defaults (ActivationDefaults.defaultCount
 * and true) for a missing key, so an absent argument and a default-constructed one agree.
 */
data class ActivationCodeArgs(val count: Int = ActivationDefaults.defaultCount, val flag: Boolean = true) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Decode the bundle key of the count argument
        val countSeed = (MaskSeed.value() xor -462).toShort()
        // The array is sized by the literal's UTF-16 length, which is at least its code point
        // count, so only the first countLength slots are filled and turned into the key.
        val countChars = IntArray("".length)
        val countCursor = CodePointCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val codePoint = countCursor.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // Each code point is shifted by twice the seed plus its index; with seed 10, the code
            // point at index 2 moves up by 22 before being re-encoded.
            countChars[countLength] = codec.encode(countSeed + countSeed + countLength + decoded)
            countLength++
        }
        result.putInt(String(countChars, 0, countLength), count)
        // Two successive KeySeed.value() results, each XORed with its own constant, go with the
        // literal to TextCipher.decode to form the flag key.
        val flagFirstSeed = KeySeed.value()
        val flagSecondSeed = KeySeed.value()
        result.putBoolean(TextCipher.decode("", (flagFirstSeed xor 0x7b46).toShort(), (flagSecondSeed xor 0x296b).toShort()), flag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Decode the handle key of the count argument
        val countSeed = (SaltSeed.value() xor 0x5fec).toShort()
        val countChars = IntArray("".length)
        val countCursor = CodePointCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val codePoint = countCursor.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // The modulo wraps the table index, so with four entries index 5 reuses entry 1; the
            // entry is XORed with twice the seed plus the index, and the result is added to the
            // decoded code point.
            val tableEntry = KeyTable.values[countLength % KeyTable.values.size]
            val mask = tableEntry.toInt() xor (countSeed + countSeed + countLength)
            countChars[countLength] = codec.encode(mask + decoded)
            countLength++
        }
        // A later fromSavedStateHandle finds this value only if its own key computation yields the
        // same string.
        result.set(String(countChars, 0, countLength), count)
        result.set(LabelCipher.decode("", (CipherSeed.value() xor 0x578a).toShort()), flag)
        return result
    }

    /**
     * Joins a decoded prefix, the count, a decoded separator, the flag and a decoded suffix, in
     * that order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixFirstSeed = MaskSeed.value()
        val prefixSecondSeed = MaskSeed.value()
        builder.append(NameCipher.decode("", (prefixFirstSeed xor -31109).toShort(), (prefixSecondSeed xor -8203).toShort()))
            .append(count)
        // Decode the separator placed before the flag value
        val separatorBaseSeed = (ShiftSeed.value() xor 0x135).toShort()
        val separatorStepSeed = (ShiftSeed.value() xor 0x3bae).toShort()
        val separatorChars = IntArray("".length)
        val separatorCursor = CodePointCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val codePoint = separatorCursor.next()
            val codec = CharCodec.of(codePoint)
            separatorChars[separatorLength] =
                codec.encode(((separatorLength * separatorStepSeed) xor separatorBaseSeed.toInt()) + codec.decode(codePoint))
            separatorLength++
        }
        builder.append(String(separatorChars, 0, separatorLength)).append(flag)
        val suffixSeed = KeySeed.value()
        return builder.append(TokenCipher.decode(" ", (suffixSeed xor 0x2cba).toShort())).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationCodeArgs {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(ActivationCodeArgs::class.java.classLoader)

            // Decode the bundle key of the count argument
            val countSeed = (OffsetSeed.value() xor 0x3d2d).toShort()
            val countChars = IntArray("".length)
            val countCursor = CodePointCursor("")
            var countLength = 0
            while (countCursor.hasNext()) {
                val codePoint = countCursor.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // This loop subtracts three times the seed plus the index, so with seed 4 the code
                // point at index 1 drops by 13.
                countChars[countLength] = codec.encode(decoded - (countSeed + countSeed + countSeed + countLength))
                countLength++
            }
            val countKey = String(countChars, 0, countLength)

            val __count: Int
            // Only absence triggers the fallback: a stored 0 is kept, while a missing key yields
            // ActivationDefaults.defaultCount.
            if (bundle.containsKey(countKey)) {
                __count = bundle.getInt(countKey)
            } else {
                __count = ActivationDefaults.defaultCount
            }

            val flagFirstSeed = CipherSeed.value()
            val flagSecondSeed = CipherSeed.value()
            // As in toBundle, two successive results from one seed source feed the cipher.
            val flagKey = WordCipher.decode("", (flagFirstSeed xor 0x6579).toShort(), (flagSecondSeed xor 0x2995).toShort())

            val __flag: Boolean
            if (bundle.containsKey(flagKey)) {
                __flag = bundle.getBoolean(flagKey)
            } else {
                __flag = true
            }

            return ActivationCodeArgs(__count, __flag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivationCodeArgs {
            val countKey = PhraseCipher.decode("", (ShiftSeed.value() xor 0x14e5).toShort())

            val __count: Int
            if (savedStateHandle.contains(countKey)) {
                // A key that is present but mapped to null throws IllegalArgumentException instead
                // of taking the default.
                __count = savedStateHandle.get<Int?>(countKey)
                    ?: throw IllegalArgumentException(MessageCipher.decode("", (MaskSeed.value() xor -22556).toShort()))
            } else {
                __count = ActivationDefaults.defaultCount
            }

            // Decode the handle key of the flag argument
            val flagSeed = (MaskSeed.value() xor -17298).toShort()
            val flagChars = IntArray("".length)
            val flagCursor = CodePointCursor("")
            var flagLength = 0
            while (flagCursor.hasNext()) {
                val codePoint = flagCursor.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is lowered by the seed XORed with its index; with seed 5, index
                // 3 subtracts 6.
                flagChars[flagLength] = codec.encode(codec.decode(codePoint) - (flagSeed.toInt() xor flagLength))
                flagLength++
            }
            val flagKey = String(flagChars, 0, flagLength)

            val __flag: Boolean
            if (savedStateHandle.contains(flagKey)) {
                // As for the count, a present key holding null throws; the message is built inside
                // run only on that path.
                __flag = savedStateHandle.get<Boolean?>(flagKey) ?: throw IllegalArgumentException(run {
                    // Decode the message for a missing flag value
                    val messageBaseSeed = (CipherSeed.value() xor 0x6fbe).toShort()
                    val messageOffsetSeed = (CipherSeed.value() xor 0x2f17).toShort()
                    val messageChars = IntArray("".length)
                    val messageCursor = CodePointCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val codePoint = messageCursor.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // The shift grows by one per index, being base seed plus index plus offset
                        // seed, so with base 2 and offset 3 the character at index 4 drops by 9.
                        messageChars[messageLength] = codec.encode(decoded - (messageBaseSeed + messageLength) - messageOffsetSeed)
                        messageLength++
                    }
                    String(messageChars, 0, messageLength)
                })
            } else {
                __flag = true
            }

            return ActivationCodeArgs(__count, __flag)
        }
    }
}
