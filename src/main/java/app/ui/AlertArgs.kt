/*
 * Holds one integer navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle. Each conversion rebuilds its key string at run time from an encoded literal,
 * shifting each code point by an amount derived from a key provider's value XORed with a constant.
 * Writers store the value under that key. Readers fall back to ArgDefaults.VALUE when the key is
 * absent. Reading a SavedStateHandle throws when the key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AlertArgs(val value: Int = ArgDefaults.VALUE) : NavArgs {
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Rebuilds the argument key from its encoded form
        val shift = (SessionKey.value() xor 0x34ad).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.forCode(code)
            codes[index] = codec.fromValue(codec.toValue(code) - (shift + shift + shift + index))
            index++
        }
        // Only the first index slots form the key, so the string stops at the last decoded code
        // point.
        result[String(codes, 0, index)] = this.value
        return result
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // The Bundle key is produced by TextUnmasker rather than the inline loop, with its own
        // derived short.
        result.putInt(TextUnmasker.unmask("", (RuntimeKey.value() xor 0x5325).toShort()), this.value)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertArgs {
            // The class loader is set before any read from the bundle.
            bundle.classLoader = AlertArgs::class.java.classLoader
            // Rebuilds the argument key from its encoded form
            val mask = (BuildKey.value() xor 0xffffb41c.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = GlyphCodec.forCode(code)
                // Unlike the writer, the shift here is mask plus position, applied once; with mask
                // 5, the code point at index 2 loses 7.
                codes[index] = codec.fromValue(codec.toValue(code) - (mask + index))
                index++
            }
            val key = String(codes, 0, index)
            // An absent key is not an error here; the default is used instead.
            val value = if (bundle.containsKey(key))
                bundle.getInt(key)
            else
                ArgDefaults.VALUE
            return AlertArgs(value)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertArgs {
            // Two separately derived shorts are passed to the decoder to rebuild the handle key.
            val key = KeyDecoder.decode(
                "",
                (RuntimeKey.value() xor 0x46a9).toShort(),
                (RuntimeKey.value() xor 0x6850).toShort()
            )
            val value = if (!savedStateHandle.contains(key)) {
                ArgDefaults.VALUE
            } else {
                // A present key holding null is treated as invalid input and ends in an
                // IllegalArgumentException with a decoded message.
                savedStateHandle.get<Int>(key) ?: run {
                    // Rebuilds the error message from its encoded form
                    val offset = (ProcessKey.value() xor 0xed2).toShort()
                    val mask = (ProcessKey.value() xor 0x5569).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = GlyphCodec.forCode(code)
                        // Each code point gains offset plus its position minus mask, so the shift
                        // grows by one per position.
                        codes[index] = codec.fromValue(offset + index + codec.toValue(code) - mask)
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
            }
            return AlertArgs(value)
        }

        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun getTag(encoded: String, vararg keys: Any?): String = encoded
    }
}
