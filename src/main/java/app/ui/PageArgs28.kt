package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Holds the three page arguments. The defaults here (false, DefaultValues.defaultPageIndex, true)
 * are the same fallbacks fromBundle and fromSavedStateHandle use when a key is absent, so a
 * missing key and an omitted constructor argument give equal objects.
 */
data class PageArgs28(
    val flag: Boolean = false,
    val pageIndex: Int = DefaultValues.defaultPageIndex,
    val enabled: Boolean = true
) : NavArgs {
    // Argument keys and error messages are decoded at runtime.
    fun toBundle() = Bundle().apply {
        // toShort() cuts the xor result to 16 bits before it reaches the decoder, so only the low
        // 16 bits of the seed mix count.
        putBoolean(KeyDecoder.decode("", (KeySeed.value() xor 0xb08).toShort()), flag)

        val indexOffset = (LabelSeed.value() xor 0x3f2d).toShort()
        val indexStep = (LabelSeed.value() xor 0x6ea9).toShort()
        // The array is sized by UTF-16 length, which is never less than the code point count, so
        // the write index cannot overrun. String(codes, 0, length) then keeps only the filled
        // slots.
        val indexCodes = IntArray("".length)
        val indexReader = CodePointReader("")
        var indexLength = 0
        while (indexReader.hasNext()) {
            val codePoint = indexReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted down by (position * step) xor offset, so equal characters
            // at different positions move by different amounts. For instance, with step 2 and
            // offset 5, position 3 subtracts (6 xor 5) = 3.
            indexCodes[indexLength] =
                codec.fromCode(codec.toCode(codePoint) - ((indexLength * indexStep) xor indexOffset.toInt()))
            indexLength++
        }
        putInt(String(indexCodes, 0, indexLength), pageIndex)

        val enabledMask = (LabelSeed.value() xor 0x168f).toShort()
        val enabledCodes = IntArray("".length)
        val enabledReader = CodePointReader("")
        var enabledLength = 0
        while (enabledReader.hasNext()) {
            val codePoint = enabledReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            enabledCodes[enabledLength] =
                codec.fromCode((enabledLength xor enabledMask.toInt()) + codec.toCode(codePoint))
            enabledLength++
        }
        putBoolean(String(enabledCodes, 0, enabledLength), enabled)
    }
    
    /**
     * Mirrors toBundle for a SavedStateHandle. Each key set here must match the one
     * fromSavedStateHandle rebuilds, or that argument reads back as its default.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set(NameDecoder.decode("", (NameSeed.value() xor 0x2397).toShort()), flag)
        set(LabelDecoder.decode("", (KeySeed.value() xor 0x1809).toShort()), pageIndex)

        val enabledMask = (TagSeed.value() xor 0x1f4f).toShort()
        val enabledCodes = IntArray("".length)
        val enabledReader = CodePointReader("")
        var enabledLength = 0
        while (enabledReader.hasNext()) {
            val codePoint = enabledReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            enabledCodes[enabledLength] =
                codec.fromCode(codec.toCode(codePoint) - (enabledMask.toInt() xor enabledLength))
            enabledLength++
        }
        set(String(enabledCodes, 0, enabledLength), enabled)
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs28 {
            // Setting the class loader before any read means the bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = PageArgs28::class.java.classLoader

            val flagFirst = (TagSeed.value() xor 0x37d6).toShort()
            val flagKey = PairDecoder.decode("", flagFirst, (TagSeed.value() xor 0x490a).toShort())
            // A present key is read as stored, and an absent one falls back to false, matching the
            // constructor default. This path throws on no key, unlike fromSavedStateHandle on a
            // null value.
            val flag = if (bundle.containsKey(flagKey)) {
                bundle.getBoolean(flagKey)
            } else {
                false
            }

            val indexBase = (TokenSeed.value() xor 0xe6e).toShort()
            val indexCodes = IntArray("".length)
            val indexReader = CodePointReader("")
            var indexLength = 0
            while (indexReader.hasNext()) {
                val codePoint = indexReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val shift = KeyTable.shifts[indexLength % KeyTable.shifts.size]
                // Each position's mask mixes twice the base and the position with a table entry
                // chosen by position modulo the table size. For instance, base 3 at position 1
                // with shift 5 gives (3 + 3 + 1) xor 5 = 2, which is added to the code.
                val mask = (indexBase + indexBase + indexLength) xor shift.toInt()
                indexCodes[indexLength] = codec.fromCode(mask + codec.toCode(codePoint))
                indexLength++
            }
            val indexKey = String(indexCodes, 0, indexLength)
            val pageIndex = if (bundle.containsKey(indexKey)) {
                bundle.getInt(indexKey)
            } else {
                DefaultValues.defaultPageIndex
            }

            val enabledKey = TagDecoder.decode("", (KeySeed.value() xor 0x70a4).toShort())
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }

            return PageArgs28(
                flag = flag,
                pageIndex = pageIndex,
                enabled = enabled
            )
        }
        
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): PageArgs28 {
            val flagOffset = (TokenSeed.value() xor 0x504).toShort()
            val flagStep = (TokenSeed.value() xor 0x1831).toShort()
            val flagCodes = IntArray("".length)
            val flagReader = CodePointReader("")
            var flagLength = 0
            while (flagReader.hasNext()) {
                val codePoint = flagReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // mask = offset xor (position * step), so position 0 adds the bare offset and
                // later positions vary it.
                val mask = flagOffset.toInt() xor (flagLength * flagStep)
                flagCodes[flagLength] = codec.fromCode(mask + codec.toCode(codePoint))
                flagLength++
            }
            val flagKey = String(flagCodes, 0, flagLength)
            val flag = if (handle.contains(flagKey)) {
                handle.get<Boolean>(flagKey)
                    ?: throw IllegalArgumentException(
                        MessageDecoder.decode("", (SaltSeed.value() xor 0x1fe8).toShort())
                    )
            } else {
                false
            }

            val indexFirst = (ShiftSeed.value() xor -0x2f09).toShort()
            val indexKey = DualDecoder.decode("", indexFirst, (ShiftSeed.value() xor 0x1812.inv()).toShort())
            val pageIndex = if (handle.contains(indexKey)) {
                handle.get<Int>(indexKey)
                    ?: throw IllegalArgumentException(run {
                        val offset = (NameSeed.value() xor 0x47b7).toShort()
                        val shift = (NameSeed.value() xor 0x1870).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            // This subtracts offset + position and then adds shift. For instance,
                            // offset 10 and shift 4 at position 2 lower the code by 8.
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - (offset + length) + shift)
                            length++
                        }
                        String(codes, 0, length)
                    })
            } else {
                DefaultValues.defaultPageIndex
            }

            val enabledOffset = (MaskSeed.value() xor 0x336a).toShort()
            val enabledShift = (MaskSeed.value() xor 0x31bc).toShort()
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                enabledCodes[enabledLength] =
                    codec.fromCode((enabledOffset + enabledLength) + codec.toCode(codePoint) - enabledShift)
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            val enabled = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(run {
                        val base = (NameSeed.value() xor 0x422b).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            // This lowers each code by twice the base plus its position. For
                            // instance, base 5 at position 1 subtracts 11.
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - (base + base + length))
                            length++
                        }
                        String(codes, 0, length)
                    })
            } else {
                true
            }

            // The result is rebuilt from the three resolved values, so defaults and stored values
            // are treated alike here.
            return PageArgs28(
                flag = flag,
                pageIndex = pageIndex,
                enabled = enabled
            )
        }
    }
}
