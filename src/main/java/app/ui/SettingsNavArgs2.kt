/*
 * Holds three navigation arguments and converts them to and from a Bundle, a SavedStateHandle and
 * a display string. Every key and message text is built at call time from an encoded string,
 * either by the private decodeString with a per-character transform or by a decoder object, using
 * a seed value xored with a constant. The readers fall back to the constructor defaults when a key
 * is absent. fromSavedStateHandle throws IllegalArgumentException when a key is present but holds
 * null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * fromBundle and fromSavedStateHandle use these same defaults when a key is missing: enabled and
 * visible are true, and count is ResourceIds97.DEFAULT_COUNT.
 */
data class SettingsNavArgs2(
    val enabled: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT,
    val visible: Boolean = true
) : NavArgs {
    
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // toShort().toInt() keeps the low 16 bits and sign-extends them, so a result whose low
        // bits are 0x8000 becomes -32768 before the lambda uses it.
        val enabledMask = (LabelSeed.value() xor 0x6ad0).toShort().toInt()
        val enabledStep = (LabelSeed.value() xor 0x7097).toShort().toInt()
        bundle.putBoolean(decodeString("") { code, index -> code - ((index * enabledStep) xor enabledMask) }, enabled)
        val countMask = (ErrorSeed.value() xor 0x545a).toShort().toInt()
        bundle.putInt(decodeString("") { code, index -> (countMask xor index) + code }, count)
        val visibleBase = (KeySeed.value() xor 0x4c89).toShort().toInt()
        bundle.putBoolean(decodeString("") { code, index -> visibleBase + visibleBase + visibleBase + index + code }, visible)
        return bundle
    }
    
    /**
     * Writes into a new handle in the order enabled, count, visible, each under a key derived at
     * the moment of writing.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        handle.set(EntryDecoder.decode("", (TextSeed.value() xor 0x21).toShort()), enabled)
        val countMask = (TextSeed.value() xor 0x1bcf).toShort().toInt()
        handle.set(decodeString("") { code, index -> code - (countMask xor index) }, count)
        val visibleFirst = (ArgSeed.value() xor 0x675f).toShort()
        val visibleSecond = (ArgSeed.value() xor 0x1b34).toShort()
        handle.set(FieldDecoder.decode("", visibleFirst, visibleSecond), visible)
        return handle
    }

    /**
     * Puts a decoded label before each value, in the order enabled, count, visible, and ends with
     * a final decoded suffix.
     */
    override fun toString(): String {
        val prefixBase = (TextSeed.value() xor 0x4b10).toShort().toInt()
        val prefix = decodeString("") { code, index -> prefixBase + prefixBase + index + code }
        val countBase = (TextSeed.value() xor 0x53cf).toShort().toInt()
        val countShift = (TextSeed.value() xor 0x503a).toShort().toInt()
        val countLabel = decodeString("") { code, index -> countBase + index + code + countShift }
        return StringBuilder().append(prefix).append(enabled).append(countLabel).append(count)
            .append(LabelDecoder.decode("", (LabelSeed.value() xor 0x7b10).toShort())).append(visible)
            .append(KeyDecoder.decode("", (LabelSeed.value() xor 0x4fdc).toShort())).toString()
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsNavArgs2 {
            // The class loader is set before any read so that the bundle's contents unparcel with
            // this class's loader.
            bundle.classLoader = SettingsNavArgs2::class.java.classLoader
            val enabledBase = (BundleSeed.value() xor 0x2e94).toShort().toInt()
            val enabledKey = decodeString("") { code, index -> ((enabledBase + enabledBase + index) xor keyAt(index)) + code }
            // Bundle.getBoolean returns false for an absent key, so the containsKey check is what
            // makes a missing key default to true rather than false.
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            // The constant is a Long literal, so it needs toInt before the xor. The toShort
            // afterwards keeps only the low 16 bits passed to the decoder.
            val countKey = KeyDecoder.decode("", (CountSeed.value() xor 0xffffc4f6.toInt()).toShort())
            val count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                // Without the containsKey check, getInt would yield 0 for an absent key instead of
                // this default.
                ResourceIds97.DEFAULT_COUNT
            }
            val visibleBase = (BundleSeed.value() xor 0x1983).toShort().toInt()
            val visibleStep = (BundleSeed.value() xor 0x4049).toShort().toInt()
            val visibleKey = decodeString("") { code, index -> ((visibleBase + visibleBase + index * visibleStep) xor keyAt(index)) + code }
            val visible = if (bundle.containsKey(visibleKey)) {
                bundle.getBoolean(visibleKey)
            } else {
                true
            }
            return SettingsNavArgs2(enabled, count, visible)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): SettingsNavArgs2 {
            val enabledKey = HandleKeyDecoder.decode("", (HandleSeed.value() xor 0x3add).toShort())
            val enabled = if (handle.contains(enabledKey)) {
                // A key that is present but holds null is treated as an error. Only a key that is
                // absent falls back to the default.
                handle.get<Boolean>(enabledKey) ?: run {
                    val messageBase = (ErrorSeed.value() xor 0x2a30).toShort().toInt()
                    val messageStep = (ErrorSeed.value() xor 0x5303).toShort().toInt()
                    throw IllegalArgumentException(decodeString("") { code, index -> code - (keyAt(index) xor (index * messageStep + messageBase)) })
                }
            } else {
                true
            }
            val countBase = (ArgSeed.value() xor 0x70ee).toShort().toInt()
            val countShift = (ArgSeed.value() xor 0x4307).toShort().toInt()
            val countKey = decodeString("") { code, index -> code - (countBase + index) + countShift }
            val count = if (handle.contains(countKey)) {
                handle.get<Int>(countKey) ?: run {
                    val messageFirst = (CountSeed.value() xor 0xffff8af7.toInt()).toShort()
                    val messageSecond = (CountSeed.value() xor 0xffff95e0.toInt()).toShort()
                    throw IllegalArgumentException(MessageDecoder.decode("", messageFirst, messageSecond))
                }
            } else {
                ResourceIds97.DEFAULT_COUNT
            }
            val visibleBase = (ArgSeed.value() xor 0x510f).toShort().toInt()
            val visibleKey = decodeString("") { code, index -> code - (visibleBase + visibleBase + index) }
            val visible = if (handle.contains(visibleKey)) {
                handle.get<Boolean>(visibleKey) ?: run {
                    val messageBase = (ErrorSeed.value() xor 0x77ea).toShort().toInt()
                    throw IllegalArgumentException(decodeString("") { code, index -> code - (messageBase + messageBase + messageBase + index) })
                }
            } else {
                true
            }
            return SettingsNavArgs2(enabled, count, visible)
        }

        // Rebuilds an encoded string, mapping each character code through the given transform.
        private fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
            // The array is sized from the encoded length. Only the index entries actually written
            // become the result.
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                // A codec is picked for each character. The transform works on that codec's
                // integer code plus the character's position, and fromCode maps the result back.
                // For example, with countMask 5 at index 2, 5 xor 2 is 7, so code 100 becomes 93.
                val codec = CharCodec.forChar(next)
                codes[index] = codec.fromCode(transform(codec.toCode(next), index))
                index++
            }
            return String(codes, 0, index)
        }

        /**
         * The index wraps modulo the table size, so with four keys, index 5 reads KEYS[1]. The
         * entry is widened to Int.
         */
        private fun keyAt(index: Int): Int = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
    }

}
