/*
 * Holds a delay value and an enabled flag as navigation arguments and converts them to and from a
 * Bundle and a SavedStateHandle. Every key is built at runtime, either through decodeText with a
 * per-position shift or through a decoder object fed with seed values. Reader and writer must
 * therefore produce identical key strings for values to round-trip. Missing keys fall back to the
 * constructor defaults.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Rebuilds obfuscated text one code point at a time, shifting each code by the given rule.
private inline fun decodeText(encoded: String, shift: (index: Int, code: Int) -> Int): String {
    // A string of n chars holds at most n code points, so this array is large enough, and only the
    // first index slots are used.
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasMore()) {
        val point = cursor.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(point)
        // The shift works on the mapper's offset for the point, not on the raw code point, and the
        // same mapper turns the shifted offset back into a code point.
        codes[index] = mapper.codePointOf(shift(index, mapper.offsetOf(point)))
        index++
    }
    return String(codes, 0, index)
}

data class DelayArgs(
    val delay: Int = defaultDelay,
    val enabled: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DelayArgs {
            bundle.setClassLoader(DelayArgs::class.java.classLoader)
            val delayKey = BundleKeyDecoder.decode(
                "",
                (MessageSeed.value() xor 0x13b9).toShort(),
                (MessageSeed.value() xor 0x211e).toShort()
            )
            // The containsKey check makes an absent key yield defaultDelay rather than the 0 that
            // getInt would return.
            val delay = if (bundle.containsKey(delayKey)) bundle.getInt(delayKey) else defaultDelay
            // toShort().toInt() keeps only the low 16 bits as a signed value, so an XOR result of
            // 0xFFFF becomes -1.
            val enabledShift = (ArgKeySeed.value() xor 0x1bdb).toShort().toInt()
            val enabledKey = decodeText("") { index, code -> code - (enabledShift + index) }
            // Without the check, an absent key would read as false instead of the default true.
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            return DelayArgs(delay, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): DelayArgs {
            val delayKey = HandleKeyDecoder.decode(
                "",
                (StateKeySeed.value() xor 0x7855).toShort(),
                (StateKeySeed.value() xor 0x7262).toShort()
            )
            val delay: Int = if (handle.contains(delayKey)) {
                // A key that is present but holds null throws, while an absent key falls back to
                // defaultDelay.
                handle.get<Int>(delayKey) ?: throw IllegalArgumentException(
                    ErrorTextDecoder.decode(
                        "",
                        (MessageSeed.value() xor 0x3463).toShort(),
                        (MessageSeed.value() xor 0xf8d).toShort()
                    )
                )
            } else defaultDelay
            val enabledKey = FlagKeyDecoder.decode("", (ToggleKeySeed.value() xor 0x1981).toShort())
            val enabled: Boolean = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(
                    FlagErrorDecoder.decode("", (ArgKeySeed.value() xor 0x3bac).toShort())
                )
            } else true
            return DelayArgs(delay, enabled)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        val delayShift = (ArgKeySeed.value() xor 0x433e).toShort().toInt()
        val delayStep = (ArgKeySeed.value() xor 0x350e).toShort().toInt()
        // The amount subtracted at each position is (index * delayStep) xor delayShift.
        result.putInt(decodeText("") { index, code -> code - ((index * delayStep) xor delayShift) }, this.delay)
        val enabledShift = (FlagKeySeed.value() xor 0x7326).toShort().toInt()
        result.putBoolean(decodeText("") { index, code -> (index xor enabledShift) + code }, this.enabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val delayShift = (HandleKeySeed.value() xor 0xa966).toShort().toInt()
        // With delayShift 2, the code at index 1 with offset 5 becomes 2+2+2+1+5 = 12.
        result.set(decodeText("") { index, code -> delayShift + delayShift + delayShift + index + code }, this.delay)
        val enabledShift = (ArgKeySeed.value() xor 0x40e4).toShort().toInt()
        result.set(decodeText("") { index, code -> enabledShift + index + code }, this.enabled)
        return result
    }
}
