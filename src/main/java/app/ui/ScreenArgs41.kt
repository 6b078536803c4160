/*
 * Holds a screen's navigation arguments, a number and an enabled flag, and converts them to and
 * from a Bundle and a SavedStateHandle. Every key and text fragment is rebuilt at call time from
 * seed values, either by an inline code-point loop or by a decoder object. Writers and readers
 * must derive matching keys for a round trip to work. Missing entries fall back to the
 * constructor's defaults, ResourceIds97.defaultNumber and true.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs41(
    val number: Int = ResourceIds97.defaultNumber,
    val enabled: Boolean = true,
) : NavArgs {
    /**
     * Writes number and enabled under keys decoded on each call. The number key comes from the
     * inline loop below, and the flag key comes from BundleFlagKeyDecoder.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Argument keys are kept encoded and decoded on each use.
        val shiftSeed = KeySeed.value()
        // Two separate KeySeed reads are each xored with their own constant and narrowed to Short.
        // They give the shift and the per-index step used in the loop.
        val shift = (shiftSeed xor 32573).toShort()
        val stepSeed = KeySeed.value()
        val step = (stepSeed xor 14626).toShort()
        val encoded = ""
        // The array is sized to the encoded char count, and only the first index entries are
        // filled and used to build the key.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            val code = codec.toCode(point)
            // Masks cycle through KeyTable.shifts by index modulo its size, so a key longer than
            // the table reuses the table from its start.
            val mask = KeyTable.shifts[index % KeyTable.shifts.size]
            // The offset mixes the doubled shift, the growing step and the mask. With shift 3,
            // step 5 and mask 0 at index 2, it is (6 + 10) xor 0 = 16, which is then added to the
            // glyph's code.
            val offset = (2 * shift + index * step) xor mask.toInt()
            codes[index] = codec.fromCode(offset + code)
            index++
        }
        result.putInt(String(codes, 0, index), number)

        val firstFlagSeed = FlagSeed.value()
        val secondFlagSeed = FlagSeed.value()
        result.putBoolean(BundleFlagKeyDecoder.decode(
            "",
            (firstFlagSeed xor 0x4c8f).toShort(),
            (secondFlagSeed xor 0x5414).toShort()
        ), enabled)
        return result
    }

    /**
     * Stores the same two values in a SavedStateHandle. The number key comes from
     * StateNumberKeyDecoder, and the flag key comes from the loop, which subtracts its offset
     * instead of adding it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StateNumberKeyDecoder.decode(
            "",
            (KeySeed.value() xor 0x2477).toShort()
        )] = number
        val shift = (FlagSeed.value() xor 0x4691).toShort()
        val step = (FlagSeed.value() xor 0x4c9f).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            val code = codec.toCode(point)
            val mask = KeyTable.shifts[index % KeyTable.shifts.size]
            // The offset here is mask xor (index * step + shift), without the doubled shift used
            // in toBundle. With mask 0, shift 4 and step 2 at index 3, 10 is subtracted from the
            // code.
            codes[index] = codec.fromCode(code - (mask.toInt() xor (index * step + shift)))
            index++
        }
        result[String(codes, 0, index)] = enabled
        return result
    }

    /**
     * Builds the text in this order: decoded lead, number, decoded middle, enabled, and finally a
     * decoded trailer from the loop below.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val leadSeed = TextSeed.value()
        val withNumber = builder.append(LeadTextDecoder.decode(
            "",
            (leadSeed xor 0x93b).toShort(),
            (TextSeed.value() xor 0x36a7).toShort()
        )).append(number)
        val middleShift = (MarkerSeed.value() xor 0x12f0).toShort()
        val middleSeed = MarkerSeed.value()
        val withEnabled = withNumber.append(MiddleTextDecoder.decode(
            "",
            middleShift,
            (middleSeed xor 0x3354).toShort()
        )).append(enabled)
        val step = (KeySeed.value() xor 0x114e).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            // The trailer loop uses no mask. At index 1 with step 5, it subtracts 2 * 5 + 1 = 11
            // from the code.
            codes[index] = codec.fromCode(codec.toCode(point) - (2 * step + index))
            index++
        }
        return withEnabled.append(String(codes, 0, index)).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs41 {
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = ScreenArgs41::class.java.classLoader
            val shift = (KeySeed.value() xor 6976).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                val code = codec.toCode(point)
                // This key's offset is only shift + index, added to each code. With shift 7, the
                // point at index 2 gains 9.
                codes[index] = codec.fromCode(shift + index + code)
                index++
            }
            val numberKey = String(codes, 0, index)
            // A missing key falls back to the constructor's default rather than to the zero that
            // getInt would return.
            val number = if (bundle.containsKey(numberKey)) {
                bundle.getInt(numberKey)
            } else {
                ResourceIds97.defaultNumber
            }
            val flagKey = BundleFlagLookupDecoder.decode(
                "",
                (LookupSeed.value() xor -6321).toShort()
            )
            // Likewise, a missing flag becomes true rather than the false that getBoolean would
            // return.
            val enabled = if (bundle.containsKey(flagKey)) {
                bundle.getBoolean(flagKey)
            } else {
                true
            }
            return ScreenArgs41(number, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs41 {
            val numberKey = StateNumberLookupDecoder.decode(
                "",
                (BaseSeed.value() xor 32622).toShort()
            )
            val number: Int?
            if (savedStateHandle.contains(numberKey)) {
                number = savedStateHandle[numberKey]
                if (number == null) {
                    throw IllegalArgumentException(
                        NullNumberMessageDecoder.decode(
                            "",
                            (TextSeed.value() xor 0x714c).toShort(),
                            (TextSeed.value() xor 0x4118).toShort()
                        )
                    )
                }
            } else {
                number = ResourceIds97.defaultNumber
            }
            val flagKey = StateFlagLookupDecoder.decode(
                "",
                (LookupSeed.value() xor -12889).toShort()
            )
            val enabled: Boolean?
            if (savedStateHandle.contains(flagKey)) {
                enabled = savedStateHandle[flagKey]
                if (enabled == null) {
                    val shift = (KeySeed.value() xor 8099).toShort()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = GlyphCodec.of(point)
                        val code = codec.toCode(point)
                        val mask = KeyTable.shifts[index % KeyTable.shifts.size]
                        // The null-flag message is decoded by subtracting mask xor (shift + index)
                        // from each code, and the result is then thrown.
                        codes[index] = codec.fromCode(code - (mask.toInt() xor (shift + index)))
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
            } else {
                enabled = true
            }
            // At this point both values are non-null, having been either read from the handle or
            // defaulted.
            return ScreenArgs41(number, enabled)
        }
    }
}
