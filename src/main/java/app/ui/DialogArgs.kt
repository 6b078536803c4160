/*
 * Holds one Int navigation argument, defaulting to DefaultValues.dialogArgValue, and moves it to
 * and from a Bundle and a SavedStateHandle. Each conversion builds its storage key at run time
 * from seed values XORed with constants, either through a decoder call or an inline loop over code
 * points. Both readers fall back to the default when the key is absent. A value only round-trips
 * when the writer and the reader derive the same key.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DialogArgs(val value: Int = DefaultValues.dialogArgValue): NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        val seed = BundleKeySeed.value()
        // BundleKeySeed.value() is called twice, once stored and once inline, so the key depends
        // on what the seed returns on both calls.
        result.putInt(
            StatusBannerUi.decode("", (seed xor 0x23e4).toShort(), (BundleKeySeed.value() xor 0x704).toShort()),
            this.value,
        )
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val shiftSeed = HandleKeySeed.value()
        val shift = (shiftSeed xor 0x870).toShort()
        val offsetSeed = HandleKeySeed.value()
        val offset = (offsetSeed xor 0x58eb).toShort()
        // Decodes the key one code point at a time.
        val codes = IntArray("".length)
        val scanner = CodePointScanner("")
        var index = 0
        while (scanner.hasNext()) {
            val codePoint = scanner.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // For example, value 100 with shift 5, index 2 and offset 1 gives 100 - 7 + 1 = 94.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) + offset)
            index++
        }
        result[String(codes, 0, index)] = this.value
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DialogArgs {
            // Sets the loader before any read, so values unparceled from the bundle resolve
            // classes through this class's loader.
            bundle.classLoader = DialogArgs::class.java.classLoader
            val shift = (StringKeySeed.value() xor 0xffff9ad0.toInt()).toShort()
            // Decodes the key one code point at a time.
            val codes = IntArray("".length)
            val scanner = CodePointScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val codePoint = scanner.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val tableEntry = KeyTable2.keys[index % KeyTable2.keys.size]
                // The table index wraps modulo its size, so with three entries, index 4 reuses
                // entry 1.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - ((shift + index) xor tableEntry.toInt()))
                index++
            }
            val key = String(codes, 0, index)
            val value = if ( bundle.containsKey(key) ) {
                bundle.getInt(key)
            } else {
                DefaultValues.dialogArgValue
            }
            return DialogArgs(value)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): DialogArgs {
            val firstSeed = HandleKeySeed.value()
            val secondSeed = HandleKeySeed.value()
            val key = StringDecoderB.decode("", (firstSeed xor 0x1b03).toShort(), (secondSeed xor 0x7b7b).toShort())
            val value = if ( handle.contains(key) ) {
                // A present key holding null builds an error message the same way and throws
                // instead of using the default.
                handle.get<Int>(key) ?: run {
                    val shift = (StringKeySeed.value() xor 0xffffc1e4.toInt()).toShort()
                    // Decodes the error message one code point at a time.
                    val codes = IntArray("".length)
                    val scanner = CodePointScanner("")
                    var index = 0
                    while (scanner.hasNext()) {
                        val codePoint = scanner.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index))
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
            } else {
                DefaultValues.dialogArgValue
            }
            return DialogArgs(value)
        }
    }
}
