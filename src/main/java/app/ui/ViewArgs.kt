/*
 * Holds three navigation arguments (an enabled flag, a page count and a visibility flag) and
 * copies them into and out of a Bundle or a SavedStateHandle. Every direction builds its three
 * keys at runtime, either through a decoder helper or an inline loop that rebuilds the key one
 * character at a time. The writer and reader must produce matching keys for values to round-trip.
 * Absent keys fall back to the constructor defaults. fromSavedStateHandle also throws when a key
 * is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are the same fallbacks that both from methods use when a key is missing.
 */
@MarkerAnnotation
data class ViewArgs(
    val enabled: Boolean = true,
    val pageCount: Int = DefaultValues.DEFAULT_PAGE_COUNT,
    val visible: Boolean = true
) : NavArgs {
    // Argument keys are kept encoded and decoded at runtime.
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean(StringShifter.decode("", (MaskSource.value() xor 0x5c74).toShort()), enabled)
        putInt(
            StringRotator.decode("", (OffsetSource.value() xor 0xbdf).toShort(), (OffsetSource.value() xor 0x49e4).toShort()),
            pageCount
        )
        // Both mask and step come from one source value XORed with two different constants, so
        // they change together if that source changes.
        val mask = (StrideSource.value() xor 0x4b3f).toShort()
        val step = (StrideSource.value() xor 0x5e47).toShort()
        // The array is sized to the source length, and index counts the slots written, so
        // String(codes, 0, index) reads only the filled part.
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.forChar(ch)
            // Each output code is the input code plus (index * step) XOR mask, so the shift
            // differs per position; at index 0 it is just mask.
            codes[index] = codec.fromCode(((index * step) xor mask.toInt()) + codec.toCode(ch))
            index++
        }
        putBoolean(String(codes, 0, index), visible)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        val shift = (BiasSource.value() xor 0x63e6).toShort()
        val enabledCodes = IntArray("".length)
        val enabledReader = CharReader("")
        var enabledIndex = 0
        while (enabledReader.hasNext()) {
            val ch = enabledReader.next()
            val codec = CharCodec.forChar(ch)
            // The subtracted amount grows by one per character: position 0 subtracts shift,
            // position 1 subtracts shift + 1.
            enabledCodes[enabledIndex] = codec.fromCode(codec.toCode(ch) - (shift + enabledIndex))
            enabledIndex++
        }
        set(String(enabledCodes, 0, enabledIndex), enabled)

        val offset = (SpreadSource.value() xor 0x40d1).toShort()
        val step = (SpreadSource.value() xor 0x603d).toShort()
        val pageCountCodes = IntArray("".length)
        val pageCountReader = CharReader("")
        var pageCountIndex = 0
        while (pageCountReader.hasNext()) {
            val ch = pageCountReader.next()
            val codec = CharCodec.forChar(ch)
            pageCountCodes[pageCountIndex] = codec.fromCode(
                codec.toCode(ch) - (MixTable.VALUES[pageCountIndex % MixTable.VALUES.size] xor (pageCountIndex * step + offset))
            )
            pageCountIndex++
        }
        set(String(pageCountCodes, 0, pageCountIndex), pageCount)

        // The constants are Long literals narrowed to Int; after the XOR, toShort keeps only the
        // low 16 bits.
        val base = (ShiftSource.value() xor 0xffff8009.toInt()).toShort()
        val bias = (ShiftSource.value() xor 0xffffd3fe.toInt()).toShort()
        val visibleCodes = IntArray("".length)
        val visibleReader = CharReader("")
        var visibleIndex = 0
        while (visibleReader.hasNext()) {
            val ch = visibleReader.next()
            val codec = CharCodec.forChar(ch)
            // The net change per character is bias minus (base + index), so it drops by one at
            // each later position.
            visibleCodes[visibleIndex] = codec.fromCode(codec.toCode(ch) - (base + visibleIndex) + bias)
            visibleIndex++
        }
        set(String(visibleCodes, 0, visibleIndex), visible)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewArgs {
            // The class loader is set before any read so that unparceling uses this class's
            // loader.
            bundle.classLoader = ViewArgs::class.java.classLoader
            val enabledKey = StringMixer.decode("", (BiasSource.value() xor 0x4802).toShort())
            // containsKey is checked first so an absent key yields the true default instead of
            // getBoolean's false.
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            val pageCountKey = StringFolder.decode("", (MaskSource.value() xor 0x3f77).toShort(), (MaskSource.value() xor 0x5430).toShort())
            val pageCount = if (bundle.containsKey(pageCountKey)) bundle.getInt(pageCountKey) else DefaultValues.DEFAULT_PAGE_COUNT
            val visibleKey = StringFlipper.decode("", (BiasSource.value() xor 0x2c1).toShort())
            val visible = if (bundle.containsKey(visibleKey)) bundle.getBoolean(visibleKey) else true
            return ViewArgs(
                enabled = enabled,
                pageCount = pageCount,
                visible = visible,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ViewArgs {
            val enabledKey = StringSwapper.decode("", (ShiftSource.value() xor 0xffffe3d4.toInt()).toShort())
            // contains separates an absent key, which takes the default, from a present null,
            // which throws IllegalArgumentException with a runtime-built message.
            val enabled: Boolean = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(StringWeaver.decode("", (StrideSource.value() xor 0x13ef).toShort()))
            } else {
                true
            }
            val pageCountKey = StringStepper.decode("", (OffsetSource.value() xor 0x4028).toShort(), (OffsetSource.value() xor 0x5e88).toShort())
            val pageCount: Int = if (handle.contains(pageCountKey)) {
                handle.get<Int>(pageCountKey)
                    ?: throw IllegalArgumentException(StringTwister.decode("", (MaskSource.value() xor 0x684e).toShort()))
            } else {
                DefaultValues.DEFAULT_PAGE_COUNT
            }
            val start = (MaskSource.value() xor 0x1953).toShort()
            val bias = (MaskSource.value() xor 0x1782).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.forChar(ch)
                // This key adds start + index + bias to each code, so the shift rises by one per
                // position.
                codes[index] = codec.fromCode(start + index + codec.toCode(ch) + bias)
                index++
            }
            val visibleKey = String(codes, 0, index)
            val visible: Boolean = if (handle.contains(visibleKey)) {
                handle.get<Boolean>(visibleKey)
                    ?: throw IllegalArgumentException(StringMasker.decode("", (StrideSource.value() xor 0x607b).toShort()))
            } else {
                true
            }
            return ViewArgs(
                enabled = enabled,
                pageCount = pageCount,
                visible = visible,
            )
        }
    }
}
