/*
 * Holds three screen arguments with defaults and converts them to and from a SavedStateHandle, a
 * Bundle and a display string. Every key and label is rebuilt at runtime, either by a decoder
 * object or by decodeText with a per-call transform, before it is written or read. Readers fall
 * back to the declared defaults when a key is absent. The SavedStateHandle reader also throws
 * IllegalArgumentException when a key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults are flag = true, count = DefaultValues.DEFAULT_COUNT and enabled = true, and both
 * readers reuse the same defaults.
 */
data class ScreenArgs76(
    val flag: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val enabled: Boolean = true,
) : NavArgs {

    /**
     * Builds a fresh handle and stores each property under its rebuilt key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        // toShort keeps only the low 16 bits and toInt sign-extends them. For example, an xor
        // result of 0x18000 becomes 0x8000, which is -32768.
        val flagShift = (KeyMask.value() xor 0x3039).toShort().toInt()
        val flagOffset = (KeyMask.value() xor 0x765b).toShort().toInt()
        // The transform subtracts flagShift + index and then flagOffset, so the amount removed
        // grows by one at each position.
        handle[decodeText("") { value, index -> value - (flagShift + index) - flagOffset }] = flag
        handle[TokenDecoder.decode("", (KeySalt.value() xor 3506).toShort())] = count
        val enabledShift = (KeySource.value() xor 0xfffffbf7.toInt()).toShort().toInt()
        val enabledOffset = (KeySource.value() xor -4734).toShort().toInt()
        // This transform adds the shift, the offset and the index to each value instead of
        // subtracting them.
        handle[decodeText("") { value, index -> enabledShift + index + value + enabledOffset }] = enabled
        return handle
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        val flagShift = (KeyOffset.value() xor 15092).toShort().toInt()
        // flagShift is added three times, plus the position index.
        bundle.putBoolean(decodeText("") { value, index -> flagShift + flagShift + flagShift + index + value }, flag)
        bundle.putInt(KeyDecoder.decode("", (KeySalt.value() xor 30145).toShort()), count)
        bundle.putBoolean(NameDecoder.decode("", (KeyOffset.value() xor 0x73ae).toShort()), enabled)
        return bundle
    }

    /**
     * Interleaves rebuilt labels with the values in the order flag, count, enabled, then appends a
     * trailing piece of text.
     */
    override fun toString(): String {
        val flagShift = (KeyOffset.value() xor 0x5a9d).toShort().toInt()
        val flagLabel = decodeText("") { value, index -> (tableAt(index) xor (flagShift + flagShift + index)) + value }
        val countShift = (KeyBase.value() xor 28051).toShort().toInt()
        val countLabel = decodeText("") { value, index -> value - ((countShift + index) xor tableAt(index)) }
        return StringBuilder()
            .append(flagLabel).append(flag)
            .append(countLabel).append(count)
            .append(LabelDecoder.decode("", (KeySalt.value() xor 0x434a).toShort(), (KeySalt.value() xor 0x74a0).toShort()))
            .append(enabled)
            .append(StringDecoder.decode("", (KeyMask.value() xor 21807).toShort(), (KeyMask.value() xor 0x525a).toShort()))
            .toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs76 {
            // The class loader is set before any read so that unparceling uses this class's
            // loader.
            bundle.classLoader = ScreenArgs76::class.java.classLoader
            val flagShift = (KeyBase.value() xor 7301).toShort().toInt()
            val flagStep = (KeyBase.value() xor 23753).toShort().toInt()
            val flagKey = decodeText("") { value, index -> (tableAt(index) xor (flagShift + flagShift + index * flagStep)) + value }
            // A missing key yields true. Bundle.getBoolean returns false if the key maps to a
            // non-Boolean value.
            val flag = if (bundle.containsKey(flagKey)) bundle.getBoolean(flagKey) else true
            val countKey = StringDecoder.decode("", (KeySource.value() xor -24403).toShort(), (KeySource.value() xor -14283).toShort())
            val count = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else DefaultValues.DEFAULT_COUNT
            val enabledShift = (KeyMask.value() xor 2303).toShort().toInt()
            val enabledKey = decodeText("") { value, index -> value - (enabledShift + index) }
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            return ScreenArgs76(flag, count, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs76 {
            val flagKey = TextDecoder.decode("", (KeyStep.value() xor 27661).toShort(), (KeyStep.value() xor 3769).toShort())
            // An absent key gives the default, and a present key with a null value throws. The
            // message text is rebuilt by MessageDecoder.
            val flag: Boolean = if (handle.contains(flagKey)) {
                handle.get<Boolean>(flagKey) ?: throw IllegalArgumentException(
                    MessageDecoder.decode("", (KeyOffset.value() xor 0x534f).toShort(), (KeyOffset.value() xor 0x27e6).toShort())
                )
            } else true
            val countShift = (KeyOffset.value() xor 19671).toShort().toInt()
            // countShift is counted twice, plus the index, and the total is subtracted from each
            // value.
            val countKey = decodeText("") { value, index -> value - (countShift + countShift + index) }
            val count: Int = if (handle.contains(countKey)) {
                handle.get<Int>(countKey) ?: throw IllegalArgumentException(
                    NoticeDecoder.decode("", (KeyShift.value() xor 15300).toShort())
                )
            } else DefaultValues.DEFAULT_COUNT
            val enabledMask = (KeySalt.value() xor 25680).toShort().toInt()
            val enabledStep = (KeySalt.value() xor 29220).toShort().toInt()
            // The subtracted amount is enabledMask xor (index * enabledStep), so it changes at
            // each position.
            val enabledKey = decodeText("") { value, index -> value - (enabledMask xor (index * enabledStep)) }
            val enabled: Boolean = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(
                    ErrorTextDecoder.decode("", (KeySource.value() xor -32063).toShort())
                )
            } else true
            return ScreenArgs76(flag, count, enabled)
        }
    }
}

/**
 * Wrapping with % lets any non-negative index reuse the table cyclically. An empty table makes %
 * throw ArithmeticException.
 */
private fun tableAt(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()

// Keys and labels are stored encoded; each code point is rebuilt with a per-string transform.
private inline fun decodeText(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length. The returned String covers only the first index
    // entries, so any unused tail slots are dropped.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // A codec is chosen for each code point. It maps the code point to a value, the transform
        // shifts that value, and the codec maps the result back to a code point.
        val codec = CodePointCodec.forCodePoint(codePoint)
        codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
