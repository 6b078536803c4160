/*
 * Carries three navigation arguments, enabled, count and archived, between screens by writing them
 * to a Bundle or SavedStateHandle and rebuilding them from either. Each key, error message and
 * toString label is produced at call time: a seed from a KeySeed object is XORed with a constant
 * and cut to 16 bits, then passed to a StringDecoder or to an inline loop that moves every code
 * point through a CharCodec. The writer and the reader of each container build their keys
 * separately, so they must produce identical strings for a value to survive a round trip;
 * otherwise the readers fall back to defaults.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here are repeated as literals in fromBundle and fromSavedStateHandle, so changing
 * one means changing the matching fallback in both readers.
 */
data class SettingsArgs4(
    val enabled: Boolean = true,
    val count: Int =  DefaultValues.DEFAULT_COUNT,
    val archived: Boolean = true,
) : NavArgs {

    // Argument keys and messages are stored encoded and decoded when needed.
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(StringDecoderAlpha.decode("", (KeySeedBeta.value() xor 0x2ee5).toShort()), this.enabled)
        result.putInt(StringDecoderBeta.decode("", (KeySeedGamma.value() xor 0xffffc333.toInt()).toShort()), this.count)
        // Each code point is moved through the CharCodec chosen for it, and the point at position
        // i loses shift + i + offset; for example, with shift 3 and offset 1, a value of 100 at
        // index 2 becomes 100 - 5 - 1 = 94.
        val archivedKey = run {
            // Converting to Short keeps the low 16 bits and sign-extends them, so shift lies in
            // -32768..32767; a result of 0x18000, for example, becomes -32768.
            val shift = (KeySeedGamma.value() xor 0xffffe11d.toInt()).toShort().toInt()
            val offset = (KeySeedGamma.value() xor 0x7e88.inv()).toShort().toInt()
            // The array is sized by UTF-16 length, which is never less than the code point count
            // because a surrogate pair is two chars but one code point, and String(codePoints, 0,
            // index) keeps only the filled slots.
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        result.putBoolean(archivedKey, this.archived)
        return result
    }

    /**
     * Writes the same three values as toBundle, but every key comes from its own formula, so these
     * keys only have to agree with the ones fromSavedStateHandle derives.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val enabledKey = run {
            val shift = (KeySeedAlpha.value() xor 0x56e8).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Adds the shift twice plus the position: with shift 2, index 1 and a value of 65,
                // the result is 2 + 2 + 1 + 65 = 70.
                codePoints[index] = codec.fromValue(shift + shift + index + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        result[enabledKey] = this.enabled
        // KeySeedDelta is read twice, and each read is XORed with its own constant to form one of
        // the two short arguments of StringDecoderGamma.
        val countFirstSeed = KeySeedDelta.value()
        val countSecondSeed = KeySeedDelta.value()
        result[StringDecoderGamma.decode("", (countFirstSeed xor 0x52ec).toShort(), (countSecondSeed xor 0x543d).toShort())] = this.count
        val archivedKey = run {
            val shift = (KeySeedAlpha.value() xor 0x52e4).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // The table entry is picked cyclically by index modulo the table size, so SHIFTS
                // must be non-empty; with four entries, index 5 uses entry 1.
                val tableShift = KeyTable.SHIFTS[index % KeyTable.SHIFTS.size].toInt()
                // The sum 2*shift + index is XORed with the table entry before being added: with
                // shift 1, index 0 and entry 6, the amount is 2 xor 6 = 4.
                codePoints[index] = codec.fromValue(((shift + shift + index) xor tableShift) + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        result[archivedKey] = this.archived
        return result
    }

    /**
     * Appends prefix, enabled, count label, count, archived label, archived and a closing piece,
     * so the text follows the declared field order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = run {
            val shift = (KeySeedBeta.value() xor 0x27d3).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableShift = KeyTable.SHIFTS[index % KeyTable.SHIFTS.size].toInt()
                // The amount subtracted is the table entry XOR (shift + index): with entry 3,
                // shift 4 and index 1, the value drops by 3 xor 5 = 6.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (tableShift xor (shift + index)))
                index++
            }
            String(codePoints, 0, index)
        }
        builder.append(prefix).append(enabled)
        val countLabel = run {
            val shift = (KeySeedEpsilon.value() xor 0x6a61).toShort().toInt()
            val step = (KeySeedEpsilon.value() xor 0x2f31).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableShift = KeyTable.SHIFTS[index % KeyTable.SHIFTS.size].toInt()
                // Here the position is scaled by step: with shift 1, step 3, index 2 and entry 0,
                // the amount added is (1 + 1 + 6) xor 0 = 8.
                codePoints[index] = codec.fromValue(((shift + shift + index * step) xor tableShift) + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        builder.append(countLabel).append(count)
        val archivedFirstKey = (KeySeedZeta.value() xor 0x64ab).toShort()
        val archivedSecondSeed = KeySeedZeta.value()
        return builder.append(StringDecoderDelta.decode("", archivedFirstKey, (archivedSecondSeed xor 0x68db).toShort()))
            .append(archived)
            .append(StringDecoderEpsilon.decode("", (KeySeedEta.value() xor 0x1210).toShort()))
            .toString()
    }

    companion object {
        @Suppress("CanBeVal")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsArgs4 {
            // The class loader is set before any read so the Bundle can unmarshal its contents
            // with this app's classes.
            bundle.classLoader = SettingsArgs4::class.java.classLoader
            val enabledKey = run {
                val base = (KeySeedZeta.value() xor 0x1ce9).toShort().toInt()
                val step = (KeySeedZeta.value() xor 0x31f2).toShort().toInt()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue((index * step xor base) + codec.toValue(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            // containsKey separates an absent key, which takes the default true, from a stored
            // false; getBoolean on its own would return false for a missing key.
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            val countKey = StringDecoderEpsilon.decode("", (KeySeedAlpha.value() xor 0x339f).toShort())
            // A missing count takes DEFAULT_COUNT, matching the constructor default, whereas
            // getInt on its own would give 0.
            val count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val archivedKey = run {
                val base = (KeySeedBeta.value() xor 0x5b02).toShort().toInt()
                val step = (KeySeedBeta.value() xor 0x708d).toShort().toInt()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val tableShift = KeyTable.SHIFTS[index % KeyTable.SHIFTS.size].toInt()
                    // With step 2, base 1 and index 3, the sum 3*2 + 1 = 7 is XORed with the table
                    // entry, so an entry of 2 means 5 is subtracted.
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (tableShift xor (index * step + base)))
                    index++
                }
                String(codePoints, 0, index)
            }
            val archived = if (bundle.containsKey(archivedKey)) {
                bundle.getBoolean(archivedKey)
            } else {
                true
            }
            return SettingsArgs4(
                enabled = enabled,
                count = count,
                archived = archived,
            )
        }

        @Suppress("CanBeVal")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsArgs4 {
            val enabledKey = run {
                val shift = (KeySeedGamma.value() xor 0xffff91b2.toInt()).toShort().toInt()
                val offset = (KeySeedGamma.value() xor 0x7953.inv()).toShort().toInt()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // With shift 10 and offset 4, the code point at index 1 rises by 10 + 1 - 4 =
                    // 7.
                    codePoints[index] = codec.fromValue(shift + index + codec.toValue(codePoint) - offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            // A key that is present but holds null throws IllegalArgumentException, and only a
            // missing key takes the default, so null never reaches the non-null constructor
            // parameter.
            val enabled : Boolean?
            if (savedStateHandle.contains(enabledKey))
            {
                enabled = savedStateHandle[enabledKey]
                    ?:
                    throw IllegalArgumentException(StringDecoderZeta.decode("", (KeySeedBeta.value() xor 0x28e5).toShort()))
            }
            else {
                enabled = true
            }
            // count follows the same rule as enabled: a missing key takes DEFAULT_COUNT, and a
            // present null throws.
            val countKey = StringDecoderEta.decode("", (KeySeedZeta.value() xor 0x759f).toShort())
            val count : Int?
            if (savedStateHandle.contains(countKey))
            {
                count = savedStateHandle[countKey]
                    ?:
                    run {
                        // KeySeedAlpha is read twice, and each read is XORed with its own constant
                        // to form the two arguments of StringDecoderTheta.
                        val firstSeed = KeySeedAlpha.value()
                        val secondSeed = KeySeedAlpha.value()
                        throw IllegalArgumentException(
                            StringDecoderTheta.decode("", (firstSeed xor 0x30b5).toShort(), (secondSeed xor 0x713a).toShort())
                        )
                    }
            }
            else {
                count = DefaultValues.DEFAULT_COUNT
            }
            val archivedKey = run {
                val shift = (KeySeedBeta.value() xor 0xb73).toShort().toInt()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Here the position is XORed with the shift before being added: with shift 4
                    // and index 1, the value rises by 1 xor 4 = 5.
                    codePoints[index] = codec.fromValue((index xor shift) + codec.toValue(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            val archived : Boolean?
            if (savedStateHandle.contains(archivedKey))
            {
                archived = savedStateHandle[archivedKey]
                    ?:
                    run {
                        // The error message is built only on the null path, so a normal read never
                        // runs this loop.
                        val shift = (KeySeedEta.value() xor 0x1ec8).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Adds the shift three times plus the position, so shift 2 at index 0
                            // raises the value by 6.
                            codePoints[index] = codec.fromValue(shift + shift + shift + index + codec.toValue(codePoint))
                            index++
                        }
                        throw IllegalArgumentException(String(codePoints, 0, index))
                    }
            }
            else {
                archived = true
            }
            // Every local is non-null at this point, either read from the handle or defaulted.
            return SettingsArgs4(
                enabled = enabled,
                count = count,
                archived = archived,
            )
        }
    }
}
