/*
 * Carries three navigation arguments for a page (enabled, count and verbose) and converts them to
 * and from a Bundle and a SavedStateHandle. Each writer and reader builds every field's key string
 * at run time, either with an inline loop that shifts each character by a per-index offset derived
 * from a seed and constants, or with a call to a StringDecoder routine. When a key is absent, the
 * readers fall back to the constructor defaults. So a write and a later read only line up when
 * both sides derive the same key for a field. The SavedStateHandle reader also rejects a key that
 * is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and error messages are stored encoded and decoded at runtime.
data class PageArgs7(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val verbose: Boolean = true
) : NavArgs {

    /**
     * Writes each field under its derived key. fromBundle is the matching reader, and if the two
     * derive different keys for a field, that reader quietly returns the field's default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both values are cut to 16 bits with toShort, so a result with its top bit set becomes
        // negative once it is widened back to Int in the loop below.
        val enabledMask = (SeedProvider.seed() xor 0x93e).toShort()
        val enabledStep = (SeedProvider.seed() xor 0x3aab).toShort()
        // The array is sized by the source length and filled one slot per character. The String is
        // built from only the first enabledLength slots, so the counter, not the array size, sets
        // the key length.
        val enabledCodes = IntArray("".length)
        val enabledCursor = StringCursor("")
        var enabledLength = 0
        while (enabledCursor.hasNext()) {
            val code = enabledCursor.next()
            val decoder = CharDecoder2.forChar(code)
            // Each character is decoded, shifted down by (index times step) xor mask, and
            // re-encoded. With a mask of 5 and a step of 3, the character at index 2 is lowered by
            // 6 xor 5 = 3.
            enabledCodes[enabledLength] =
                decoder.encode(decoder.decode(code) - ((enabledLength * enabledStep) xor enabledMask.toInt()))
            enabledLength++
        }
        result.putBoolean(String(enabledCodes, 0, enabledLength), this.enabled)
        val countMask = (SeedSource2.seed() xor 0x5606).toShort()
        val countCodes = IntArray("".length)
        val countCursor = StringCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val code = countCursor.next()
            val decoder = CharDecoder2.forChar(code)
            // Here the offset is mask xor index, and it is added rather than subtracted. With a
            // mask of 8, index 1 adds 9 and index 8 adds 0.
            countCodes[countLength] = decoder.encode((countMask.toInt() xor countLength) + decoder.decode(code))
            countLength++
        }
        result.putInt(String(countCodes, 0, countLength), this.count)
        // The verbose key comes from a single StringDecoder2 call with one 16-bit seed value
        // instead of an inline loop.
        result.putBoolean(StringDecoder2.decodeString("", (SeedHolder.seed() xor 0x7a10).toShort()), this.verbose)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle but uses its own key derivations.
     * fromSavedStateHandle must derive the same keys as this method for values to survive a round
     * trip.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringDecoder10.decodeString("", (SeedProvider5.seed() xor 0xd1a).toShort())] = this.enabled
        val countMask = (SeedProvider2.seed() xor 0x30e5).toShort()
        val countCodes = IntArray("".length)
        val countCursor = StringCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val code = countCursor.next()
            val decoder = CharDecoder2.forChar(code)
            // Subtracts mask xor index from each decoded character. With a mask of 4, index 1
            // lowers it by 5 and index 4 lowers it by 0.
            countCodes[countLength] = decoder.encode(decoder.decode(code) - (countMask.toInt() xor countLength))
            countLength++
        }
        result[String(countCodes, 0, countLength)] = this.count
        val verboseFirst = (SeedSource.seed() xor 0x2666).toShort()
        val verboseSecond = (SeedSource.seed() xor 0x12d5).toShort()
        result[StringDecoder16.decodeString("", verboseFirst, verboseSecond)] = this.verbose
        return result
    }

    companion object {
        /**
         * Reads a field only when its key is present and otherwise uses the constructor default,
         * so a Bundle with none of the keys yields PageArgs7(true, DefaultValues.defaultCount,
         * true). A present key holding a non-Boolean makes getBoolean return false rather than
         * true.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs7 {
            val __enabled : Boolean
            bundle.setClassLoader(PageArgs7::class.java.classLoader)
            val enabledShift = (SeedProvider2.seed() xor 0x7894).toShort()
            val enabledCodes = IntArray("".length)
            val enabledCursor = StringCursor("")
            var enabledLength = 0
            while (enabledCursor.hasNext()) {
                val code = enabledCursor.next()
                val decoder = CharDecoder2.forChar(code)
                // The offset is the key-table entry for this index, cycled with a modulo over the
                // table size, xor twice the shift plus the index. It is added to the decoded
                // character.
                val offset = KeyTable2.keys[enabledLength % KeyTable2.keys.size].toInt() xor
                    (enabledShift + enabledShift + enabledLength)
                enabledCodes[enabledLength] = decoder.encode(offset + decoder.decode(code))
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            __enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            val __count : Int
            // toBundle derives its count key with an inline loop while this line calls
            // StringDecoder13, so the two must produce the same string for a written count to be
            // read back.
            val countKey = StringDecoder13.decodeString("", (SeedProvider3.seed() xor 0x60b3.inv()).toShort())
            __count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DefaultValues.defaultCount
            }
            val __verbose : Boolean
            val verboseBase = (SeedProvider4.seed() xor 0x72f6).toShort()
            val verboseStep = (SeedProvider4.seed() xor 0x2a45).toShort()
            val verboseCodes = IntArray("".length)
            val verboseCursor = StringCursor("")
            var verboseLength = 0
            while (verboseCursor.hasNext()) {
                val code = verboseCursor.next()
                val decoder = CharDecoder2.forChar(code)
                // The offset is (twice base plus index times step) xor the cycling key-table
                // entry. The modulo keeps the table index in range for keys longer than the table.
                val offset = (verboseBase + verboseBase + verboseLength * verboseStep) xor
                    KeyTable2.keys[verboseLength % KeyTable2.keys.size].toInt()
                verboseCodes[verboseLength] = decoder.encode(offset + decoder.decode(code))
                verboseLength++
            }
            val verboseKey = String(verboseCodes, 0, verboseLength)
            __verbose = if (bundle.containsKey(verboseKey)) {
                bundle.getBoolean(verboseKey)
            } else {
                true
            }
            // Each field is resolved on its own, so one missing key never changes the others.
            return PageArgs7(__enabled, __count, __verbose)
        }

        /**
         * Unlike fromBundle, a key that is present but maps to null is an error. It throws
         * IllegalArgumentException with a message built the same way as the keys, while an absent
         * key still takes the default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs7 {
            val __enabled : Boolean?
            val enabledShift = (SeedProvider5.seed() xor 0xa84).toShort()
            val enabledCodes = IntArray("".length)
            val enabledCursor = StringCursor("")
            var enabledLength = 0
            while (enabledCursor.hasNext()) {
                val code = enabledCursor.next()
                val decoder = CharDecoder2.forChar(code)
                enabledCodes[enabledLength] = decoder.encode(decoder.decode(code) - (enabledShift + enabledLength))
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            if (savedStateHandle.contains(enabledKey)) {
                __enabled = savedStateHandle[enabledKey]
                // The message is built only on this failure path, so a normal read never runs its
                // loop.
                if (__enabled == null) {
                    val messageBase = (SeedProvider2.seed() xor 0x1414).toShort()
                    val messageStep = (SeedProvider2.seed() xor 0x1670).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val code = messageCursor.next()
                        val decoder = CharDecoder2.forChar(code)
                        // The offset is the cycling key-table entry xor (index times step plus
                        // base), and it is subtracted from each decoded character.
                        val offset = KeyTable2.keys[messageLength % KeyTable2.keys.size].toInt() xor
                            (messageLength * messageStep + messageBase)
                        messageCodes[messageLength] = decoder.encode(decoder.decode(code) - offset)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                __enabled = true
            }
            val __count : Int?
            val countFirst = (SeedProvider2.seed() xor 0x5c29).toShort()
            val countSecond = (SeedProvider2.seed() xor 0x8db).toShort()
            val countKey = StringDecoderC.decodeString("", countFirst, countSecond)
            if (savedStateHandle.contains(countKey)) {
                __count = savedStateHandle[countKey]
                if (__count == null) {
                    val messageBase = (SeedProvider2.seed() xor 0x5648).toShort()
                    val messageSubtrahend = (SeedProvider2.seed() xor 0x1e78).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val code = messageCursor.next()
                        val decoder = CharDecoder2.forChar(code)
                        // Each character moves by base minus subtrahend plus its index. With a
                        // base of 10 and a subtrahend of 4, index 2 rises by 8.
                        messageCodes[messageLength] = decoder.encode(
                            messageBase + messageLength + decoder.decode(code) - messageSubtrahend
                        )
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                // Matches the constructor default for count, the same fallback fromBundle uses.
                __count = DefaultValues.defaultCount
            }
            val __verbose : Boolean?
            val verboseKey = StringDecoder7.decodeString("", (SeedProvider.seed() xor 0x5006).toShort())
            if (savedStateHandle.contains(verboseKey)) {
                __verbose = savedStateHandle[verboseKey]
                if (__verbose == null) {
                    val messageShift = (SeedSource.seed() xor 0x6492).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val code = messageCursor.next()
                        val decoder = CharDecoder2.forChar(code)
                        // Lowers each character by three times the shift plus its index. With a
                        // shift of 2, index 1 drops by 7.
                        messageCodes[messageLength] = decoder.encode(
                            decoder.decode(code) - (messageShift + messageShift + messageShift + messageLength)
                        )
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                __verbose = true
            }
            // The three locals are declared nullable, but every null branch above throws and every
            // absent key gets a literal default. Kotlin therefore smart-casts them to the non-null
            // constructor parameters here.
            return PageArgs7(__enabled, __count, __verbose)
        }
    }
}
