/*
 * Holds three navigation arguments and converts them to and from a Bundle and a SavedStateHandle.
 * Every key, label and error message is built at runtime, either by unmask or by one of the
 * decoder helpers, from a seed value XORed with a constant. The readers keep the same defaults as
 * the constructor whenever a key is missing. The SavedStateHandle reader also throws
 * IllegalArgumentException when a key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks in both readers, so an empty Bundle yields ScreenArgs56(true,
 * DEFAULT_COUNT, false).
 */
data class ScreenArgs56(
    val flag: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val enabled: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so a XOR result of
            // 0x12345 becomes 0x2345, and 0x18000 becomes -32768.
            val flagKey = (OffsetSeed.value() xor 0x38c2).toShort().toInt()
            // The lambda receives each stored code and its position, and returns the plain code
            // for that position.
            putBoolean(unmask("") { code, index -> flagKey + index + code }, this@ScreenArgs56.flag)
            val countKey = (SaltSeed.value() xor 0x1e55).toShort().toInt()
            putInt(unmask("") { code, index -> code - (countKey xor index) }, this@ScreenArgs56.count)
            val enabledBase = (SaltSeed.value() xor 0x73ec).toShort().toInt()
            val enabledShift = (SaltSeed.value() xor 0x6d3c).toShort().toInt()
            putBoolean(unmask("") { code, index -> code - (enabledBase + index) - enabledShift }, this@ScreenArgs56.enabled)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also {
            val flagKey = (OffsetSeed.value() xor 0x737c).toShort().toInt()
            // The indexing operator stores the value under the computed key, replacing any earlier
            // value for that key.
            it[unmask("") { code, index -> flagKey + flagKey + index + code }] = this.flag
            it[EventScreens2.decode("", (RotationSeed.value() xor 0x27e0).toShort(), (RotationSeed.value() xor 0x2253).toShort())] = this.count
            val enabledKey = (StepSeed.value() xor 0x30d7).toShort().toInt()
            it[unmask("") { code, index -> (keyAt(index) xor (enabledKey + enabledKey + index)) + code }] = this.enabled
        }
    }
    
    /**
     * Decoded labels and field values alternate in declaration order (flag, count, enabled), and a
     * decoded suffix ends the string.
     */
    override fun toString(): String {
        val headKey = (PrimarySeed.value() xor 0x758).toShort().toInt()
        val head = unmask("") { code, index -> code - ((headKey + index) xor keyAt(index)) }
        val countBase = (StepSeed.value() xor 0x35ac).toShort().toInt()
        val countStep = (StepSeed.value() xor 0x6aa3).toShort().toInt()
        val countLabel = unmask("") { code, index -> (keyAt(index) xor (countBase + countBase + index * countStep)) + code }
        val enabledLabel = StringDecoderB.decode("", (RotationSeed.value() xor 0x1810).toShort(), (RotationSeed.value() xor 0x1f99).toShort())
        return head + this.flag + countLabel + this.count + enabledLabel + this.enabled + StringDecoder6.decryptString("", (SaltSeed.value() xor 0x7385).toShort())
    }
    
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs56 {
            // The class loader is set before any read so that values the Bundle unparcels resolve
            // against this class's loader.
            bundle.classLoader = ScreenArgs56::class.java.classLoader
            val flagKey = StringDecoderB.decode("", (MaskSeed.value() xor -7429).toShort(), (MaskSeed.value() xor -21255).toShort())
            // Presence is checked first because getBoolean returns false for a missing key, which
            // would hide the default of true.
            val flag = if (bundle.containsKey(flagKey)) {
                bundle.getBoolean(flagKey)
            } else {
                true
            }
            val countKey = StringDecoder6.decryptString("", (OffsetSeed.value() xor 0x4dcc).toShort())
            val count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val enabledBase = (ShiftSeed.value() xor 0x7c1c).toShort().toInt()
            val enabledStep = (ShiftSeed.value() xor 0x7089).toShort().toInt()
            // keyAt mixes a repeating table value into each position, so the same code decodes
            // differently at different indices.
            val enabledKey = unmask("") { code, index -> code - (keyAt(index) xor (index * enabledStep + enabledBase)) }
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                false
            }
            return ScreenArgs56(flag, count, enabled)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs56 {
            val flagKey = ScreensKt.decode("", (PrimarySeed.value() xor 0x524e).toShort(), (PrimarySeed.value() xor 0x73d8).toShort())
            val flag : Boolean
            if (savedStateHandle.contains(flagKey)) {
                // A key that is present but maps to null counts as invalid input and throws rather
                // than falling back to the default.
                flag = savedStateHandle.get<Boolean>(flagKey)?: throw IllegalArgumentException(MessageDecoder.decode("", (ShiftSeed.value() xor 0x6103).toShort()))
            } else {
                flag = true
            }
            val countKeyBase = (SaltSeed.value() xor 0x3756).toShort().toInt()
            // For countKeyBase = 2, index 0 subtracts 6 from the code and index 1 subtracts 7.
            val countKey = unmask("") { code, index -> code - (countKeyBase + countKeyBase + countKeyBase + index) }
            val count : Int
            if (savedStateHandle.contains(countKey)) {
                count = savedStateHandle.get<Int>(countKey)?: throw IllegalArgumentException(TextDecoder.decode("", (PrimarySeed.value() xor 0x3be4).toShort(), (PrimarySeed.value() xor 0xe1).toShort()))
            } else {
                count = DefaultValues.DEFAULT_COUNT
            }
            val enabledKeyBase = (OffsetSeed.value() xor 0x2b6c).toShort().toInt()
            val enabledKey = unmask("") { code, index -> (enabledKeyBase xor index) + code }
            val enabled : Boolean
            if (savedStateHandle.contains(enabledKey)) {
                enabled = savedStateHandle.get<Boolean>(enabledKey)?: throw IllegalArgumentException(run {
                    val messageBase = (PrimarySeed.value() xor 0x3f34).toShort().toInt()
                    unmask("") { code, index -> messageBase + messageBase + messageBase + index + code }
                })
            } else {
                enabled = false
            }
            
            return ScreenArgs56(flag,count,enabled)
        }
    }
}

// Decodes a masked string one code point at a time; shift turns each code and its index into the plain code.
private inline fun unmask(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The array is sized by char count, which is an upper bound on the number of code points.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val codec = GlyphCodec.of(point)
        // GlyphCodec maps the point into a code space, shift works on that code, and fromCode maps
        // the result back to a code point.
        codes[index] = codec.fromCode(shift(codec.toCode(point), index))
        index++
    }
    // Only the first index slots are used, so a three-char input holding one surrogate pair yields
    // a two-code-point string.
    return String(codes, 0, index)
}

/**
 * The modulo cycles through the table, so index 5 with four keys reads keys[1]. The table must not
 * be empty.
 */
private fun keyAt(index: Int): Int = KeyTable.keys[index % KeyTable.keys.size].toInt()
