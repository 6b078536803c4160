/*
 * Holds two flags and a count as navigation arguments, and writes them to or reads them from a
 * Bundle or a SavedStateHandle. Every key and error message is built at call time, either by a
 * decoder given seed-derived shorts or by an inline loop that shifts the code points of an encoded
 * string. Readers fall back to the constructor defaults when a key is absent, so a value only
 * round-trips when the writer and the reader produce identical key text.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must stay in step with the fallbacks in fromBundle and fromSavedStateHandle,
 * which repeat true and DEFAULT_COUNT literally.
 */
data class PageArgs20(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val active: Boolean = true,
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean(ArgCipher.decode("", (KeySeed.seed() xor 0x5db4).toShort()), enabled)
            putInt(
                KeyCipher.decode(
                    "",
                    (MaskSeed.seed() xor 0x644f).toShort(),
                    (MaskSeed.seed() xor 0x62e0).toShort()
                ),
                count
            )
            // Key decoded from its encoded form
            val activeShift = (SaltSeed.seed() xor 0x1380).toShort()
            // The array is sized by UTF-16 length, which is never smaller than the code-point
            // count, so it always has room, and String(activeCodes, 0, activeIndex) keeps only the
            // filled slots.
            val activeCodes = IntArray("".length)
            val activeReader = CodePointReader("")
            var activeIndex = 0
            while (activeReader.hasMore()) {
                val code = activeReader.nextCode()
                val codec = CharCodec.of(code)
                // Each code point is offset by the shift xor its position and converted back
                // through the same codec; for example, shift 5 adds 6 at index 3 and 5 at index 0.
                activeCodes[activeIndex] = codec.fromCode((activeShift.toInt() xor activeIndex) + codec.toCode(code))
                activeIndex++
            }
            putBoolean(String(activeCodes, 0, activeIndex), active)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set(NameCipher.decode("", (ShiftSeed.seed() xor 0x4290).toShort()), enabled)
            // Key decoded from its encoded form
            val countShift = (OffsetSeed.seed() xor 0x4d07).toShort()
            val countCodes = IntArray("".length)
            val countReader = CodePointReader("")
            var countIndex = 0
            while (countReader.hasMore()) {
                val code = countReader.nextCode()
                val codec = CharCodec.of(code)
                // Unlike the xor loop in toBundle, this offset grows linearly: shift 5 adds 5 at
                // index 0 and 8 at index 3.
                countCodes[countIndex] = codec.fromCode(countShift + countIndex + codec.toCode(code))
                countIndex++
            }
            set(String(countCodes, 0, countIndex), count)
            set(LabelCipher.decode("", (OffsetSeed.seed() xor 0x60db).toShort()), active)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs20 {
            // The class loader is set before any read, so values unparceled from the bundle
            // resolve through this class's loader.
            bundle.classLoader = PageArgs20::class.java.classLoader
            val enabledKey = TagCipher.decode(
                "",
                (MaskSeed.seed() xor 0x2754).toShort(),
                (MaskSeed.seed() xor 0x28a9).toShort()
            )
            // An absent key yields the default true rather than an error, so a bundle written
            // under different key text silently gives defaults.
            val enabledVal = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            val countKey = FieldCipher.decode("", (NonceSeed.seed() xor 0x5d0f).toShort())
            // getInt is only reached when the key exists, so the Bundle's own zero fallback never
            // applies; absence maps to DEFAULT_COUNT.
            val countVal = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val activeKey = EntryCipher.decode("", (MaskSeed.seed() xor 0x29f5).toShort())
            val activeVal = if (bundle.containsKey(activeKey)) {
                bundle.getBoolean(activeKey)
            } else {
                true
            }
            return PageArgs20(
                enabled = enabledVal,
                count = countVal,
                active = activeVal
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): PageArgs20 {
            // Key decoded from its encoded form
            val enabledBase = (ShiftSeed.seed() xor 0x2463).toShort()
            val enabledStep = (ShiftSeed.seed() xor 0x39ce).toShort()
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledIndex = 0
            while (enabledReader.hasMore()) {
                val code = enabledReader.nextCode()
                val codec = CharCodec.of(code)
                enabledCodes[enabledIndex] =
                    codec.fromCode((enabledBase.toInt() xor (enabledIndex * enabledStep)) + codec.toCode(code))
                enabledIndex++
            }
            val enabledKey = String(enabledCodes, 0, enabledIndex)
            val enabledVal = if (handle.contains(enabledKey)) {
                // A key that is present but holds null throws instead of falling back, unlike a
                // missing key.
                handle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(
                        ErrorCipher.decode("", (OffsetSeed.seed() xor 0x2c73).toShort())
                    )
            } else {
                true
            }
            val countKey = TextCipher.decode(
                "",
                (MaskSeed.seed() xor 0x6fe4).toShort(),
                (MaskSeed.seed() xor 0x2d99).toShort()
            )
            val countVal = if (handle.contains(countKey)) {
                handle.get<Int>(countKey) ?: run {
                    // Message decoded from its encoded form
                    val messageBase = (ShiftSeed.seed() xor 0x302c).toShort()
                    val messageStep = (ShiftSeed.seed() xor 0x4a65).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageIndex = 0
                    while (messageReader.hasMore()) {
                        val code = messageReader.nextCode()
                        val codec = CharCodec.of(code)
                        // This loop subtracts base plus index and then adds step; for example,
                        // base 2, step 7 and index 1 give a net change of +4.
                        val shifted = codec.toCode(code) - (messageBase + messageIndex)
                        messageCodes[messageIndex] = codec.fromCode(shifted + messageStep)
                        messageIndex++
                    }
                    // This is reached only when the count key exists but its value is null.
                    throw IllegalArgumentException(String(messageCodes, 0, messageIndex))
                }
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val activeKey = MessageCipher.decode(
                "",
                (MaskSeed.seed() xor 0x4e6).toShort(),
                (MaskSeed.seed() xor 0x4395).toShort()
            )
            // The same rule applies as for enabled: missing gives true, and present but null
            // throws.
            val activeVal = if (handle.contains(activeKey)) {
                handle.get<Boolean>(activeKey)
                    ?: throw IllegalArgumentException(
                        FaultCipher.decode("", (PadSeed.seed() xor -16092).toShort())
                    )
            } else {
                true
            }
            // Named arguments keep each decoded value bound to its field even if the constructor
            // order changes.
            return PageArgs20(
                enabled = enabledVal,
                count = countVal,
                active = activeVal
            )
        }
    }
}
