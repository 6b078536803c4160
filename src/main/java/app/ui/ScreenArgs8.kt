/*
 * Holds three screen arguments (a flag, a count and an enabled switch) and moves them into and out
 * of a Bundle or a SavedStateHandle, or renders them as text. Every key and every toString label
 * is rebuilt at call time. Some come from a helper decoder, others from an inline loop that shifts
 * each code point by amounts derived from a seed value and the character's index. The companion
 * readers fall back to the constructor's own defaults when a key is absent, so a missing key
 * yields the same value as an omitted constructor argument.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Immutable NavArgs holder whose defaults are true, DefaultValues.defaultCount and true; equals,
 * hashCode and copy come from the data class.
 */
@NavArgsMarker
data class ScreenArgs8(
    val flag: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val enabled: Boolean = true
) : NavArgs {

    // Argument keys are kept encoded and decoded on every use.
    fun toBundle(): Bundle {
        // A value can only be read back later if the reader rebuilds exactly the same key string
        // that is used here.
        val result = Bundle()
        // The masked seed is cut to 16 bits by toShort, so the decoder receives a signed value in
        // -32768..32767.
        result.putBoolean(BundleKeyDecoder.decode("", (KeyMask.value() xor 0xffffe775.toInt()).toShort()), flag)

        // Shift and step are truncated to 16 bits and sign-extended back to Int; together with the
        // index they set how far each code point moves.
        val countShift = (CipherSeed.value() xor 0x4288).toShort().toInt()
        val countStep = (CipherSeed.value() xor 0x1283).toShort().toInt()
        // The buffer is sized by UTF-16 length, which is never less than the code point count, so
        // it cannot overflow; countLength records the filled slots and only those go into the
        // String.
        val countCodes = IntArray("".length)
        val countIterator = CodePointIterator("")
        var countLength = 0
        while (countIterator.hasNext()) {
            val codePoint = countIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // The table index wraps with modulo, so a key longer than the table reuses entries
            // from its start; an empty table would throw ArithmeticException here.
            val tableValue = KeyTable.table[countLength % KeyTable.table.size].toInt()
            // For index 2 the subtracted amount is table[2 % size] xor (2 * countStep +
            // countShift); the codec chosen for the code point turns it into a number, and that
            // same codec turns the adjusted number back.
            countCodes[countLength] = codec.fromValue(value - (tableValue xor (countLength * countStep + countShift)))
            countLength++
        }
        result.putInt(String(countCodes, 0, countLength), count)

        val enabledShift = (KeyOffset.value() xor 0xfb0).toShort().toInt()
        val enabledOffset = (KeyOffset.value() xor 0x7e73).toShort().toInt()
        val enabledCodes = IntArray("".length)
        val enabledIterator = CodePointIterator("")
        var enabledLength = 0
        while (enabledIterator.hasNext()) {
            val codePoint = enabledIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // The subtracted shift grows by one per index while a fixed offset is added back:
            // index 0 subtracts enabledShift and adds enabledOffset, and index 1 subtracts one
            // more.
            enabledCodes[enabledLength] = codec.fromValue(value - (enabledShift + enabledLength) + enabledOffset)
            enabledLength++
        }
        result.putBoolean(String(enabledCodes, 0, enabledLength), enabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // The three values go into a fresh handle under keys built by loops whose formulas differ
        // from those in toBundle.
        val result = SavedStateHandle()

        val flagShift = (KeyMask.value() xor 0xffffd3e3.toInt()).toShort().toInt()
        val flagOffset = (KeyMask.value() xor 0xffffc583.toInt()).toShort().toInt()
        val flagCodes = IntArray("".length)
        val flagIterator = CodePointIterator("")
        var flagLength = 0
        while (flagIterator.hasNext()) {
            val codePoint = flagIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // Index i adds flagShift + i and subtracts flagOffset, so each successive code point
            // moves one step further.
            flagCodes[flagLength] = codec.fromValue(flagShift + flagLength + value - flagOffset)
            flagLength++
        }
        result[String(flagCodes, 0, flagLength)] = flag

        val countShift = (KeyMask.value() xor 0x466d.inv()).toShort().toInt()
        val countCodes = IntArray("".length)
        val countIterator = CodePointIterator("")
        var countLength = 0
        while (countIterator.hasNext()) {
            val codePoint = countIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // The shift is counted twice plus the index; for index 3 the subtracted amount is 2 *
            // countShift + 3.
            countCodes[countLength] = codec.fromValue(value - (countShift + countShift + countLength))
            countLength++
        }
        result[String(countCodes, 0, countLength)] = count

        val enabledShift = (KeyOffset.value() xor 0x4e65).toShort().toInt()
        val enabledCodes = IntArray("".length)
        val enabledIterator = CodePointIterator("")
        var enabledLength = 0
        while (enabledIterator.hasNext()) {
            val codePoint = enabledIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // Three times the shift plus the index is subtracted; index 1 subtracts 3 *
            // enabledShift + 1.
            enabledCodes[enabledLength] = codec.fromValue(value - (enabledShift + enabledShift + enabledShift + enabledLength))
            enabledLength++
        }
        result[String(enabledCodes, 0, enabledLength)] = enabled
        return result
    }

    override fun toString(): String {
        // Two separate reads of KeyOffset feed the two seed arguments of the decoder that produces
        // the flag label.
        val firstKey = KeyOffset.value()
        val secondKey = KeyOffset.value()
        val builder = StringBuilder()
            .append(StringDecoder11.unscramble("", (firstKey xor 0x16fb).toShort(), (secondKey xor 0x1c98).toShort()))
            .append(flag)

        val countShift = (KeyShift.value() xor 0x275f).toShort().toInt()
        val countCodes = IntArray("".length)
        val countIterator = CodePointIterator("")
        var countLength = 0
        while (countIterator.hasNext()) {
            val codePoint = countIterator.next()
            val codec = CharCodec.of(codePoint)
            // Adds the index xored with the shift, so index 0 adds countShift itself and index 1
            // adds countShift xor 1.
            countCodes[countLength] = codec.fromValue((countLength xor countShift) + codec.toValue(codePoint))
            countLength++
        }
        builder.append(String(countCodes, 0, countLength)).append(count)

        val enabledShift = (KeyOffset.value() xor 0x37a2).toShort().toInt()
        val enabledCodes = IntArray("".length)
        val enabledIterator = CodePointIterator("")
        var enabledLength = 0
        while (enabledIterator.hasNext()) {
            val codePoint = enabledIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            enabledCodes[enabledLength] = codec.fromValue(enabledShift + enabledShift + enabledShift + enabledLength + value)
            enabledLength++
        }
        // The piece from TextDecoder closes the text after the enabled value.
        return builder.append(String(enabledCodes, 0, enabledLength)).append(enabled)
            .append(TextDecoder.decode("\r", (KeyTweak.value() xor 0x6e62).toShort())).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs8 {
            // Setting the class loader first lets the Bundle unparcel its contents with this
            // class's loader before any containsKey or get call.
            bundle.setClassLoader(ScreenArgs8::class.java.classLoader)

            val flagKey = StringDecoder16.decodeKey("", (KeyShift.value() xor 0x442e).toShort())
            // A missing key falls back to true, matching the constructor default; a present key is
            // read with getBoolean.
            val flag = if (bundle.containsKey(flagKey)) bundle.getBoolean(flagKey) else true

            val countShift = (KeySalt.value() xor 0x2373).toShort().toInt()
            val countCodes = IntArray("".length)
            val countIterator = CodePointIterator("")
            var countLength = 0
            while (countIterator.hasNext()) {
                val codePoint = countIterator.next()
                val codec = CharCodec.of(codePoint)
                // Index i adds countShift + i to each code point value before the codec converts
                // it back.
                countCodes[countLength] = codec.fromValue(countShift + countLength + codec.toValue(codePoint))
                countLength++
            }
            val countKey = String(countCodes, 0, countLength)
            // An absent count gives DefaultValues.defaultCount, the same default the constructor
            // declares.
            val count = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else DefaultValues.defaultCount

            val enabledKey = ExceptionMessages.messageKey("", (KeyPad.value() xor 0x2a96).toShort())
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            return ScreenArgs8(flag, count, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs8 {
            val flagShift = (KeySalt.value() xor 0x134f).toShort().toInt()
            val flagCodes = IntArray("".length)
            val flagIterator = CodePointIterator("")
            var flagLength = 0
            while (flagIterator.hasNext()) {
                val codePoint = flagIterator.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                flagCodes[flagLength] = codec.fromValue(flagShift + flagShift + flagLength + value)
                flagLength++
            }
            val flagKey = String(flagCodes, 0, flagLength)
            // Unlike fromBundle, a key that is present but maps to null is rejected with
            // IllegalArgumentException instead of being defaulted; only an absent key takes the
            // default.
            val flag: Boolean = if (handle.contains(flagKey)) {
                handle.get<Boolean>(flagKey) ?: throw IllegalArgumentException(ErrorTextDecoder.decode("", (KeyOffset.value() xor 0x2d12).toShort(), (KeyOffset.value() xor 0x32c8).toShort()))
            } else true

            val countShift = (KeySalt.value() xor 0x1deb).toShort().toInt()
            val countCodes = IntArray("".length)
            val countIterator = CodePointIterator("")
            var countLength = 0
            while (countIterator.hasNext()) {
                val codePoint = countIterator.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                val tableValue = KeyTable.table[countLength % KeyTable.table.size].toInt()
                // Each index i adds table[i % size] xor (2 * countShift + i), so the table and the
                // doubled shift both vary the offset per character.
                countCodes[countLength] = codec.fromValue((tableValue xor (countShift + countShift + countLength)) + value)
                countLength++
            }
            val countKey = String(countCodes, 0, countLength)
            val count: Int = if (handle.contains(countKey)) {
                // The same rule holds for count: present but null throws, and absent gives
                // DefaultValues.defaultCount.
                handle.get<Int>(countKey) ?: throw IllegalArgumentException(MessageDecoder.decode("", (CipherSeed.value() xor 0x370e).toShort()))
            } else DefaultValues.defaultCount

            val enabledKey = HandleKeyDecoder.decode("", (KeyShift.value() xor 0x4549).toShort(), (KeyShift.value() xor 0x330f).toShort())
            val enabled: Boolean = if (handle.contains(enabledKey)) {
                // The same rule holds for enabled; its error message is built by decodeWithCheck
                // from two seed values.
                handle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(StringDecoderB.decodeWithCheck("", (CipherSeed.value() xor 0x5699).toShort(), (CipherSeed.value() xor 0x75e2).toShort()))
            } else true
            // Values are passed positionally in constructor order (flag, count, enabled), so
            // reordering the properties would silently swap arguments of the same type.
            return ScreenArgs8(flag, count, enabled)
        }
    }
}
