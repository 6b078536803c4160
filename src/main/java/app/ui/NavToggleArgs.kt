/*
 * NavToggleArgs holds three navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. Each key and message is built at run time from a seed value XORed with a
 * constant and cut to 16 bits, then passed with an encoded string to decodeKey or a decoder
 * object. The writer and reader for one format must produce the same key for each argument, or the
 * value is not found and the default is used instead. When a key is present in the saved-state
 * path but holds null, reading throws IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here must match the fallbacks used in fromBundle and fromSavedStateHandle, so that
 * a missing key and an omitted constructor argument give the same object.
 */
data class NavToggleArgs(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val visible: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // toShort keeps only the low 16 bits and sign-extends them, so an XOR result of
            // 0x18000 becomes -32768 before it is added.
            val enabledKey = (KeySeed.value() xor 0x1a4c).toShort().toInt()
            // The transform adds the mask and the position to each code, so with a mask of 5, code
            // 100 at index 2 becomes 107.
            putBoolean(decodeKey("") { code, index -> enabledKey + index + code }, this@NavToggleArgs.enabled)
            val countMask = (MaskSeed.value() xor 0x768f).toShort().toInt()
            // Here the position is XORed into the mask before subtracting: with a mask of 6 at
            // index 3, 6 xor 3 = 5, so code 100 becomes 95.
            putInt(decodeKey("") { code, index -> code - (countMask xor index) }, this@NavToggleArgs.count)
            val visibleOffset = (ShiftSeed.value() xor 0x7cc9).toShort().toInt()
            // ShiftSeed.value() is called a second time, and both derived values are subtracted
            // along with the index.
            val visibleShift = (ShiftSeed.value() xor 0x5a0d).toShort().toInt()
            putBoolean(
                decodeKey("") { code, index -> code - (visibleOffset + index) - visibleShift },
                this@NavToggleArgs.visible
            )
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            val enabledKey = (MaskSeed.value() xor 0x1355).toShort().toInt()
            set(decodeKey("") { code, index -> enabledKey + enabledKey + index + code }, this@NavToggleArgs.enabled)
            val countOffset = (MaskSeed.value() xor 0x7183).toShort().toInt()
            val countShift = (MaskSeed.value() xor 0x1a4f).toShort().toInt()
            set(decodeKey("") { code, index -> countOffset + index + code + countShift }, this@NavToggleArgs.count)
            set(KeyDecoder.decode("", (KeySeed.value() xor 0x5846).toShort()), this@NavToggleArgs.visible)
        }
    }

    /**
     * This replaces the generated data-class text with decoded labels placed around the three
     * values, ending with a decoded suffix.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKey = (SaltSeed.value() xor 0x893).toShort().toInt()
        val prefix = decodeKey("") { code, index ->
            code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (prefixKey + index))
        }
        builder.append(prefix).append(enabled)
        val countSeed = OffsetSeed.value()
        val countSeedSecond = OffsetSeed.value()
        builder.append(
            PairDecoder.decode("", (countSeed xor 0x4dc5).toShort(), (countSeedSecond xor 0x284f).toShort())
        ).append(count)
        val visibleSeed = SaltSeed.value()
        builder.append(
            LabelDecoder.decode("", (visibleSeed xor 0x51d2).toShort(), (SaltSeed.value() xor 0x60a4).toShort())
        ).append(visible)
        val suffixKey = (SaltSeed.value() xor 0xe30).toShort().toInt()
        return builder.append(decodeKey("") { code, index -> code - (suffixKey + index) }).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavToggleArgs {
            // The class loader is set before any read so that the Bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = NavToggleArgs::class.java.classLoader
            val enabledKey = (OffsetSeed.value() xor 0x284d).toShort().toInt()
            val enabledStep = (OffsetSeed.value() xor 0x64e3).toShort().toInt()
            // With a step of 3 and a key of 1, index 2 gives (6 xor 1) = 7 added to the code.
            val enabledName = decodeKey("") { code, index -> ((index * enabledStep) xor enabledKey) + code }
            // A missing key falls back to true, the same as the constructor default. getBoolean is
            // reached only when the key exists.
            val enabled = if (bundle.containsKey(enabledName)) {
                bundle.getBoolean(enabledName)
            } else {
                true
            }
            val countKey = (SaltSeed.value() xor 0x6888).toShort().toInt()
            val countName = decodeKey("") { code, index -> code - (countKey + index) }
            val count = if (bundle.containsKey(countName)) {
                bundle.getInt(countName)
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val visibleSeed = SaltSeed.value()
            val visibleSeedSecond = SaltSeed.value()
            val visibleName = FieldDecoder.decode(
                "",
                (visibleSeed xor 0x32fc).toShort(),
                (visibleSeedSecond xor 0x6cb7).toShort()
            )
            val visible = if (bundle.containsKey(visibleName)) {
                bundle.getBoolean(visibleName)
            } else {
                true
            }
            return NavToggleArgs(
                enabled = enabled,
                count = count,
                visible = visible
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavToggleArgs {
            val enabledSeed = OffsetSeed.value()
            val enabledName = EntryDecoder.decode(
                "",
                (enabledSeed xor 0x5415).toShort(),
                (OffsetSeed.value() xor 0x22ec).toShort()
            )
            val enabled = if (savedStateHandle.contains(enabledName)) {
                // contains is true even when the stored value is null, so a null is reported as an
                // error instead of becoming the default.
                savedStateHandle.get<Boolean>(enabledName) ?: throw IllegalArgumentException(
                    MessageDecoder.decode("", (StepSeed.value() xor 0x4e88).inv().toShort())
                )
            } else {
                true
            }
            val countKey = (PadSeed.value() xor 0x7ddf).toShort().toInt()
            // The key is subtracted three times plus the index, so with a key of 2 at index 1,
            // each code drops by 7.
            val countName = decodeKey("") { code, index -> code - (countKey + countKey + countKey + index) }
            val count = if (savedStateHandle.contains(countName)) {
                savedStateHandle.get<Int>(countName) ?: run {
                    val messageKey = (MaskSeed.value() xor 0x675a).toShort().toInt()
                    val messageStep = (MaskSeed.value() xor 0x1ffe).toShort().toInt()
                    throw IllegalArgumentException(
                        decodeKey("") { code, index -> code - (messageKey xor (index * messageStep)) }
                    )
                }
            } else {
                DefaultValues.DEFAULT_COUNT
            }
            val visibleName = NameDecoder.decode("", (PadSeed.value() xor 0x2ed5).toShort())
            val visible = if (savedStateHandle.contains(visibleName)) {
                savedStateHandle.get<Boolean>(visibleName) ?: run {
                    val messageKey = (BiasSeed.value() xor 0x1fcd).toShort().toInt()
                    throw IllegalArgumentException(
                        decodeKey("") { code, index -> messageKey + messageKey + messageKey + index + code }
                    )
                }
            } else {
                true
            }
            return NavToggleArgs(
                enabled = enabled,
                count = count,
                visible = visible
            )
        }
    }
}

// Decodes an encoded string code point by code point; transform receives the code and its position.
private fun decodeKey(text: String, transform: (Int, Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the number of code points, so
    // the writes stay in bounds.
    val codes = IntArray(text.length)
    val reader = CodePointReader(text)
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // The transform works on the codec's code rather than on the raw code point, and fromCode
        // maps the result back into a code point.
        codes[index] = codec.fromCode(transform(codec.toCode(codePoint), index))
        index++
    }
    // index ends as the number of code points read, so a surrogate pair fills only one slot in the
    // array.
    return String(codes, 0, index)
}
