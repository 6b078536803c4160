/*
 * Carries two boolean navigation arguments and one int, and converts them to and from a Bundle and
 * a SavedStateHandle. Every key and error message is rebuilt at call time, either by a decoder
 * object or by the companion's decodeCodes, from parameters formed by XORing a source value with a
 * constant. A value round-trips only when the writer and the reader compute the same key string.
 * An absent key falls back to the constructor's default, while fromSavedStateHandle throws when a
 * key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults are true, DefaultValues.DEFAULT_COUNT and true, and both from* methods repeat these
 * same values for missing keys.
 */
data class ScreenArgs33(
    val flag: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val enabled: Boolean = true
) : NavArgs {
    /**
     * The keys are recomputed on each call and never cached, so calling this twice does the
     * decoding work twice.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(StringDecoder15.decode("", (OffsetSource.value() xor 0x73b5).toShort(), (OffsetSource.value() xor 0x937).toShort()), this.flag)
        result.putInt(StringDecoder9.decode("", (PadSource.value() xor 0x671).toShort(), (PadSource.value() xor 0xb0d).toShort()), this.count)
        result.putBoolean(StringDecoder6.decode("", (NonceSource.value() xor 0x30bc).toShort()), this.enabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringDecoder12.decode("", (PadSource.value() xor 0x292a).toShort(), (PadSource.value() xor 0x1d9d).toShort()), this.flag)
        // toShort().toInt() keeps the low 16 bits and sign-extends them, so each parameter lies in
        // -32768..32767; for example, an XOR result of 0x18000 becomes -32768.
        val countShift = (PadSource.value() xor 0x7708).toShort().toInt()
        val countOffset = (PadSource.value() xor 0x4070).toShort().toInt()
        // The glyph at index i maps to code - (countShift + i) + countOffset; with countShift 2,
        // countOffset 5 and code 100 at index 1, the result is 100 - 3 + 5 = 102.
        result.set(decodeCodes("") { code, index -> code - (countShift + index) + countOffset }, this.count)
        val enabledShift = (SpinSource.value() xor 0xa4f).toShort().toInt()
        val enabledOffset = (SpinSource.value() xor 0x5685).toShort().toInt()
        result.set(decodeCodes("") { code, index -> enabledShift + index + code - enabledOffset }, this.enabled)
        return result
    }

    override fun toString(): String {
        val prefix = StringDecoder13.decode("", (TweakSource.value() xor 0x6ff5).toShort())
        val countShift = (NonceSource.value() xor 0x3fd5).toShort().toInt()
        val countLabel = decodeCodes("") { code, index -> code - (3 * countShift + index) }
        // These hex literals exceed Int range and so are Long, and toInt() wraps them to a
        // negative Int before the XOR.
        val enabledMask = (BiasSource.value() xor 0xffff8eae.toInt()).toShort().toInt()
        val enabledStep = (BiasSource.value() xor 0xffffe704.toInt()).toShort().toInt()
        val enabledLabel = decodeCodes("") { code, index -> code - (enabledMask xor (index * enabledStep)) }
        val suffix = TextTailDecoder.decode("", (SaltSource.value() xor 0x2ab6).toShort())
        // The labels and property values are joined in declaration order: flag, count, enabled.
        return prefix + this.flag + countLabel + this.count + enabledLabel + this.enabled + suffix
    }

    companion object {
        // Rebuilds a string glyph by glyph, passing each glyph code and its index through the transform
        private fun decodeCodes(encoded: String, transform: (code: Int, index: Int) -> Int): String {
            // The array is sized by UTF-16 length, but index counts only the glyphs the cursor
            // yields, so String(codes, 0, index) reads just the filled entries as code points.
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = GlyphCodec.forChar(ch)
                codes[index] = codec.fromCode(transform(codec.toCode(ch), index))
                index++
            }
            return String(codes, 0, index)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs33 {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(ScreenArgs33::class.java.classLoader)
            val flagKey = StringDecoder2.decode("", (MaskSource.value() xor 0x1f9a).toShort(), (MaskSource.value() xor 0x68da).toShort())
            var flag = true
            // The containsKey guard keeps the default true, since getBoolean on a missing key
            // would return false.
            if (bundle.containsKey(flagKey)) {
                flag = bundle.getBoolean(flagKey)
            }
            val countSeed = (PadSource.value() xor 0x6eb0).toShort().toInt()
            val countKey = decodeCodes("") { code, index -> code + (index xor countSeed) }
            val count: Int
            // Without this guard, getInt would return 0 for a missing key instead of
            // DEFAULT_COUNT.
            if (bundle.containsKey(countKey)) {
                count = bundle.getInt(countKey)
            } else {
                count = DefaultValues.DEFAULT_COUNT
            }
            val enabledSeed = (TweakSource.value() xor 0x26d1).toShort().toInt()
            val enabledKey = decodeCodes("") { code, index -> 3 * enabledSeed + index + code }
            var enabled = true
            if (bundle.containsKey(enabledKey)) {
                enabled = bundle.getBoolean(enabledKey)
            }
            return ScreenArgs33(flag, count, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs33 {
            val flagKey = StringDecoder11.decode("", (OffsetSource.value() xor 0x35bc).toShort())
            val flag: Boolean
            // A present key is distinguished from an absent one: absent yields the default, while
            // present-but-null throws IllegalArgumentException.
            if (savedStateHandle.contains(flagKey)) {
                val storedFlag = savedStateHandle.get<Boolean>(flagKey)
                if (storedFlag == null) {
                    throw IllegalArgumentException(StringDecoder14.decode("", (OffsetSource.value() xor 0x5a3a).toShort(), (OffsetSource.value() xor 0x4006).toShort()))
                }

                flag = storedFlag
            } else {
                flag = true
            }

            val countKey = HandleKeyDecoder.decode("", (SpinSource.value() xor 0x2b1b).toShort())
            val count: Int
            if (savedStateHandle.contains(countKey)) {
                val storedCount = savedStateHandle.get<Int>(countKey)
                if (storedCount == null) {
                    val messageShift = (TweakSource.value() xor 0x28fa).toShort().toInt()
                    val messageOffset = (TweakSource.value() xor 0x1238).toShort().toInt()
                    throw IllegalArgumentException(decodeCodes("") { code, index -> messageShift + index + code + messageOffset })
                }

                count = storedCount
            } else {
                count = DefaultValues.DEFAULT_COUNT
            }

            val enabledSeed = (SaltSource.value() xor 0x18d).toShort().toInt()
            // Each glyph is shifted by a KEYS entry chosen cyclically by index % KEYS.size and
            // XORed with 2 * enabledSeed + index; at index 0 that is KEYS[0] XOR (2 *
            // enabledSeed).
            val enabledKey = decodeCodes("") { code, index ->
                code + (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (2 * enabledSeed + index))
            }
            val enabled: Boolean
            if (savedStateHandle.contains(enabledKey)) {
                val storedEnabled = savedStateHandle.get<Boolean>(enabledKey)
                if (storedEnabled == null) {
                    val messageSeed = (MaskSource.value() xor 0x6966).toShort().toInt()
                    // The error message is built with the same cyclic KEYS lookup, subtracting
                    // rather than adding, and is computed only when this failure occurs.
                    throw IllegalArgumentException(decodeCodes("") { code, index ->
                        code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (messageSeed + index))
                    })
                }

                enabled = storedEnabled
            } else {
                enabled = true
            }

            return ScreenArgs33(flag, count, enabled)
        }
    }
}
