/*
 * Holds two screen arguments, an enabled flag and an index, and converts them to and from a Bundle
 * and a SavedStateHandle. Keys and labels are built at run time by decoder objects or decodeText
 * from seed values, so a reader finds a value only if it rebuilds the key its writer used. Absent
 * keys fall back to true and DefaultValues.defaultIndex. The dispatch functions map numeric ids to
 * members.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs12(
    val enabled: Boolean = true,
    val index: Int = DefaultValues.defaultIndex,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean(
                KeyDecoder.decode(
                    "",
                    (OffsetSeed.value() xor 0x493b).toShort(),
                    (OffsetSeed.value() xor 0x466b).toShort(),
                ),
                enabled,
            )
            // decodeText turns each code point v at position p into v - (shift + p) + offset; e.g.
            // shift 3 and offset 1 turn 100 at position 2 into 96.
            val shift = (MaskSeed.value() xor 0xc0e5).toShort().toInt()
            val offset = (MaskSeed.value() xor 0xcfaf).toShort().toInt()
            putInt(decodeText("") { value, position -> value - (shift + position) + offset }, index)
        }
    }

    /**
     * Builds its keys with transforms of a different form from those in toBundle, and stores the
     * values without type conversion.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            val shift = (MaskSeed.value() xor 0xa2e3).toShort().toInt()
            val offset = (MaskSeed.value() xor 0xec97).toShort().toInt()
            set(decodeText("") { value, position -> shift + position + value - offset }, enabled)
            // step is counted twice: a code point v at position p becomes v - (2 * step + p).
            val step = (BaseSeed.value() xor 0x1f96).toShort().toInt()
            set(decodeText("") { value, position -> value - (step + step + position) }, index)
        }
    }

    /**
     * Joins a decoded label, enabled, a second decoded label, index and a decoded tail in place of
     * the generated data-class text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(LabelDecoder.decode("", (SaltSeed.value() xor 0x5b4c).toShort()))
            .append(enabled)
        val mask = (MaskSeed.value() xor 0xc9a5).toShort().toInt()
        val step = (MaskSeed.value() xor 0xa6e4).toShort().toInt()
        // The subtracted amount changes per character because position * step is XORed with mask
        // before it is taken from the code point.
        builder.append(decodeText("") { value, position -> value - (mask xor (position * step)) }).append(index)
        val tail = (TailSeed.value() xor 0x5a99).toShort().toInt()
        return builder.append(decodeText("") { value, position -> (tail xor position) + value }).toString()
    }

    /** Routes a numeric member id to the matching property or method of this instance. */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Pairs 1/3 and 2/4 return the same property, and any other id yields null.
        return when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            1, 3 -> enabled
            2, 4 -> index
            5 -> toBundle()
            6 -> toSavedStateHandle()
            // args must hold at least one element, otherwise the access throws.
            1930 -> equals(args[0])
            5601 -> hashCode()
            9584 -> toString()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs12 {
            bundle.classLoader = ScreenArgs12::class.java.classLoader
            val enabledKey = LiteralDecoder.decode("", (MaskSeed.value() xor 0xaadf).toShort())
            // getBoolean returns false for a missing key, so takeIf keeps the read value only when
            // containsKey confirms the key, and absence yields true.
            val enabled =
                bundle.getBoolean(enabledKey)
                    .takeIf { bundle.containsKey(enabledKey) }
                    ?: true
            val shift = (MaskSeed.value() xor 0xf19b).toShort().toInt()
            val offset = (MaskSeed.value() xor 0x9ba1).toShort().toInt()
            val indexKey = decodeText("") { value, position -> shift + position + value + offset }
            // getInt returns 0 for a missing key, so containsKey decides between the stored value
            // and DefaultValues.defaultIndex.
            val index =
                bundle.getInt(indexKey)
                    .takeIf { bundle.containsKey(indexKey) }
                    ?: DefaultValues.defaultIndex
            return ScreenArgs12(
                enabled = enabled,
                index = index,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs12 {
            val enabledKey = TextDecoder.decode("", (SaltSeed.value() xor 0x4e26).toShort())
            // A null result with the key present throws IllegalArgumentException carrying a
            // decoded message, and a missing key yields true.
            val enabled =
                savedStateHandle.get<Boolean>(enabledKey)
                    ?: if (savedStateHandle.contains(enabledKey)) {
                        throw IllegalArgumentException(
                            MessageDecoder.decode(
                                "",
                                (BaseSeed.value() xor 0x7d7c).toShort(),
                                (BaseSeed.value() xor 0x3c1e).toShort(),
                            )
                        )
                    } else {
                        true
                    }
            val base = (StepSeed.value() xor 0x3f82).toShort().toInt()
            val step = (StepSeed.value() xor 0x3bae).toShort().toInt()
            // Each code point gets (base xor position * step) added; e.g. base 5, step 2 at
            // position 1 adds 5 xor 2 = 7.
            val indexKey = decodeText("") { value, position -> (base xor (position * step)) + value }
            val index =
                savedStateHandle.get<Int>(indexKey)
                    ?: if (savedStateHandle.contains(indexKey)) {
                        throw IllegalArgumentException(
                            NoticeDecoder.decode("", (SaltSeed.value() xor 0x4249).toShort())
                        )
                    } else {
                        DefaultValues.defaultIndex
                    }
            return ScreenArgs12(
                enabled = enabled,
                index = index,
            )
        }

        /** Routes a numeric id to the copy helper or one of the factory methods. */
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
                // Copy helper: a set bit in mask (bit 0 for enabled, bit 1 for index) keeps the
                // source's value, while a clear bit takes args[1] or args[2]; e.g. mask 1 keeps
                // enabled and uses args[2] as index.
                11 -> {
                    val source = args[0] as ScreenArgs12
                    val mask = args[3] as Int
                    ScreenArgs12(
                        if ((mask and 1) != 0) source.enabled else args[1] as Boolean,
                        if ((mask and 2) != 0) source.index else args[2] as Int,
                    )
                }
                12 -> fromBundle(args[0] as Bundle)
                13 -> fromSavedStateHandle(args[0] as SavedStateHandle)
                else -> null
            }
        }
    }
}

/** Rebuilds a string by passing each code point of [encoded] and its position through [transform]. */
private inline fun decodeText(encoded: String, transform: (value: Int, position: Int) -> Int): String {
    // The array is sized by UTF-16 length, never fewer than the code point count, so it cannot
    // overflow; position ends as the number of code points, and only that many reach the String.
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var position = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = GlyphCodec.of(codePoint)
        // The codec chosen for each code point decodes it, transform maps the decoded value with
        // its position, and the same codec encodes the result.
        codePoints[position] = codec.encode(transform(codec.decode(codePoint), position))
        position++
    }
    return String(codePoints, 0, position)
}
