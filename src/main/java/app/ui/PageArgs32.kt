/*
 * Carries a page number and an enabled flag as navigation arguments, and converts them to and from
 * a Bundle or a SavedStateHandle. Each conversion first builds its string keys at call time from
 * mask values, then writes or reads the two values under those keys. Readers fall back to
 * DefaultValues.PAGE and true when a key is absent, so writers and readers must produce matching
 * keys.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PageArgs32(
    val page: Int = DefaultValues.PAGE,
    val enabled: Boolean = true
) : NavArgs {
    /**
     * Builds a fresh Bundle that holds page as an Int and enabled as a Boolean.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt(
            StringDeobfuscator.decode("", (SaltSource.value() xor 0x529a).toShort(), (SaltSource.value() xor 0x214b).toShort()),
            page
        )
        // The key is stored encoded and rebuilt one code point at a time.
        val mask = (MaskSource.value() xor -31568).toShort()
        // codes is sized from the source length, and count tracks the filled slots.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            codes[count] = codec.fromCode(mask + mask + count + codec.toCode(point))
            count++
        }
        // Only the filled prefix, the first count entries, becomes the key string.
        result.putBoolean(String(codes, 0, count), enabled)
        return result
    }

    /**
     * Writes the same two values into a new SavedStateHandle, building each key with its own shift
     * rule.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Both keys are stored encoded and rebuilt one code point at a time.
        val pageOffset = (PadSource.value() xor 0x7dc2).toShort()
        val pageShift = (PadSource.value() xor 0x5fea).toShort()
        val pageCodes = IntArray("".length)
        val pageReader = CodePointReader("")
        var pageCount = 0
        while (pageReader.hasNext()) {
            val point = pageReader.next()
            val codec = CharCodec.of(point)
            // Each point moves by the offset, the shift and its own index, so index 3 moves by
            // pageOffset + pageShift + 3.
            pageCodes[pageCount] = codec.fromCode(pageOffset + pageCount + codec.toCode(point) + pageShift)
            pageCount++
        }
        result.set(String(pageCodes, 0, pageCount), page)
        val enabledMask = (SeedSource.value() xor 0x2722).toShort()
        val enabledCodes = IntArray("".length)
        val enabledReader = CodePointReader("")
        var enabledCount = 0
        while (enabledReader.hasNext()) {
            val point = enabledReader.next()
            val codec = CharCodec.of(point)
            // The modulo reuses KeyTable entries cyclically: with four entries, position 5 uses
            // entry 1.
            val tableValue = KeyTable.values[enabledCount % KeyTable.values.size]
            enabledCodes[enabledCount] =
                codec.fromCode((tableValue.toInt() xor (enabledMask + enabledMask + enabledCount)) + codec.toCode(point))
            enabledCount++
        }
        result.set(String(enabledCodes, 0, enabledCount), enabled)
        return result
    }

    companion object {
        @Suppress("DEPRECATION", "FunctionName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs32 {
            // Sets the bundle's class loader before any value is read.
            bundle.classLoader = PageArgs32::class.java.classLoader
            val pageKey = StringUnmasker.decode("", (SeedSource.value() xor 0x24d8).toShort())
            // A missing key yields the same default the constructor uses.
            val page = if (bundle.containsKey(pageKey)) bundle.getInt(pageKey) else DefaultValues.PAGE
            val enabledKey = StringRestorer.decode("", (SaltSource.value() xor 0x5a01).toShort())
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            return PageArgs32(page, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs32 {
            val pageKey = StringUnpacker.decode("", (SeedSource.value() xor 0x19ea).toShort())
            val page: Int = if (savedStateHandle.contains(pageKey)) {
                // A page key that is present but holds null raises IllegalArgumentException
                // instead of falling back to the default.
                savedStateHandle.get<Int>(pageKey) ?: throw IllegalArgumentException(
                    StringDescrambler.decode("", (SeedSource.value() xor 0x16ff).toShort())
                )
            } else {
                DefaultValues.PAGE
            }
            val enabledKey = StringUnscrambler.decode("", (PadSource.value() xor 0x3241).toShort())
            val enabled: Boolean = if (savedStateHandle.contains(enabledKey)) {
                // A present enabled key holding null also fails, with a message built in this
                // block.
                savedStateHandle.get<Boolean>(enabledKey) ?: run {
                    // The message is stored encoded and rebuilt one code point at a time.
                    val mask = (SaltSource.value() xor 0x73d6).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.of(point)
                        // Subtracting mask XOR index, rather than a running sum, varies the shift
                        // by flipping low bits: index 2 subtracts mask xor 2.
                        codes[count] = codec.fromCode(codec.toCode(point) - (mask.toInt() xor count))
                        count++
                    }
                    throw IllegalArgumentException(String(codes, 0, count))
                }
            } else {
                // An absent key yields true, matching the constructor default.
                true
            }
            return PageArgs32(page, enabled)
        }
    }
}
