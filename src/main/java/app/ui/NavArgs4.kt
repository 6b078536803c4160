/*
 * Carries three navigation arguments (an enabled flag, an integer count and a visible flag) and
 * converts them to and from a Bundle and a SavedStateHandle. Every reader and writer first
 * computes its key string at run time, either through a decoder helper or through an inline loop
 * that shifts each code point of a source string by an amount derived from a seed value. Readers
 * fall back to true, DefaultValues.defaultCount and true when a key is absent. The
 * SavedStateHandle reader throws when a key is present but holds null. toString joins computed
 * label strings with the three values.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor defaults equal the fallbacks both readers use, so an absent argument and a
 * defaulted constructor yield the same value.
 */
data class NavArgs4(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val visible: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavArgs4 {
            // toShort keeps only the low 16 bits of the xor result. For example, a seed of 0x5a23
            // gives a parameter of 1.
            val enabledKey = BoundServiceConnection.decodeString(
                "",
                (SeedHolder.seedKey() xor 0x5a22).toShort()
            )
            // The presence check separates an absent key, which yields true, from a key stored
            // with a null value, which throws.
            val enabled: Boolean =
                if (enabledKey in savedStateHandle) {
                    savedStateHandle.get<Boolean>(enabledKey)
                        ?: throw IllegalArgumentException(
                            run {
                                // Each code point is lowered by three times base plus its
                                // position. With base 2, the first is lowered by 6 and the second
                                // by 7.
                                val base = (ShiftSource.value() xor 0x39d7).toShort()
                                // The array is sized by UTF-16 length, which is never less than
                                // the number of code points the cursor yields. That is why
                                // String(codes, 0, index) reads only the filled slots.
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.next()
                                    val mapper = GlyphMapper.of(codePoint)
                                    codes[index] = mapper.charOf(mapper.codeOf(codePoint) - (base + base + base + index))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        )
                } else {
                    true
                }
            // This decoder takes two seed-derived shorts, unlike the single-parameter helper used
            // for the enabled key.
            val countKey = ComposeHelpers.decryptString(
                "",
                (SeedHolder.seedKey() xor 0x55d4).toShort(),
                (SeedHolder.seedKey() xor 0x79c4).toShort()
            )
            val count: Int =
                if (countKey in savedStateHandle) {
                    // A present key whose value is null, or not an Int, ends here rather than
                    // falling back to the default.
                    savedStateHandle.get<Int>(countKey)
                        ?: throw IllegalArgumentException(
                            StringDecoder14.decodeString(
                                "",
                                (HashConstants.getHash() xor 0x5e90).toShort()
                            )
                        )
                } else {
                    DefaultValues.defaultCount
                }
            // The same loop shape as the error message, but each code point is raised by three
            // times base plus its position instead of lowered.
            val visibleKey = run {
                val base = (HashConstants.getHash() xor 0x213).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    codes[index] = mapper.charOf(mapper.codeOf(codePoint) + (base + base + base + index))
                    index++
                }
                String(codes, 0, index)
            }
            val visible: Boolean =
                if (visibleKey in savedStateHandle) {
                    savedStateHandle.get<Boolean>(visibleKey)
                        ?: throw IllegalArgumentException(
                            run {
                                val base = (SeedHolder.seedKey() xor 0x35f2).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.next()
                                    val mapper = GlyphMapper.of(codePoint)
                                    // The shift here is base plus position, without the tripling
                                    // used above.
                                    codes[index] = mapper.charOf(base + index + mapper.codeOf(codePoint))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        )
                } else {
                    true
                }
            return NavArgs4(enabled, count, visible)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): NavArgs4 {
            // The loader is set before any read so that class lookups during unparceling use the
            // loader of NavArgs4.
            bundle.classLoader = NavArgs4::class.java.classLoader
            val enabledKey = run {
                val shift = (MaskSource.value() xor 0x3e14).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // Each code point is lowered by shift plus its position.
                    codes[index] = mapper.charOf(mapper.codeOf(codePoint) - (shift + index))
                    index++
                }
                String(codes, 0, index)
            }
            // getBoolean alone returns false for a missing key, so containsKey is needed to make
            // the fallback true.
            val enabled: Boolean =
                if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            val countKey = run {
                // offset and step come from the same source, xored with different constants.
                val offset = (OffsetSource.value() xor 0x2357).toShort()
                val step = (OffsetSource.value() xor 0x5d15).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // The table index wraps by modulo. With a two-entry table, position 3 uses
                    // entry 1.
                    val tableValue = ShiftTable.VALUES[index % ShiftTable.VALUES.size]
                    val position = index * step + offset
                    // The subtracted amount is position times step plus offset, xored with the
                    // table entry. For step 2, offset 1 and position 3, that is 7 xored with the
                    // entry.
                    codes[index] = mapper.charOf(mapper.codeOf(codePoint) - (position xor tableValue.toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            val count: Int =
                if (bundle.containsKey(countKey)) bundle.getInt(countKey) else DefaultValues.defaultCount
            val visibleKey = StringDecoderC.decodeString(
                "",
                (OffsetSource.value() xor 0x3f51).toShort(),
                (OffsetSource.value() xor 0x1415).toShort()
            )
            val visible: Boolean =
                if (bundle.containsKey(visibleKey)) bundle.getBoolean(visibleKey) else true
            return NavArgs4(enabled, count, visible)
        }
    }

    /**
     * All three values are written unconditionally, so a bundle built here always contains every
     * key this method computes.
     */
    fun toBundle(): Bundle =
        Bundle().let { bundle ->
            bundle.putBoolean(
                run {
                    val shift = (MaskSource.value() xor 0x700c).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = GlyphMapper.of(codePoint)
                        // The subtracted amount is position xored with shift. With shift 4,
                        // position 0 subtracts 4 and position 1 subtracts 5.
                        codes[index] = mapper.charOf(mapper.codeOf(codePoint) - (index xor shift.toInt()))
                        index++
                    }
                    String(codes, 0, index)
                },
                enabled,
            )
            // The key comes from a two-parameter decoder, with both parameters derived from
            // seedKey.
            bundle.putInt(
                ActivityDetailHandler.decodeString(
                    "",
                    (SeedHolder.seedKey() xor 0x4279).toShort(),
                    (SeedHolder.seedKey() xor 0x6151).toShort(),
                ),
                count,
            )
            bundle.putBoolean(
                NoticeComposables.decodeString(
                    "",
                    (SeedProvider.getSeedInt() xor 0x4871).toShort(),
                ),
                visible,
            )
            bundle
        }

    /**
     * A fresh handle is filled with the three values, each under a key computed inline or by a
     * decoder.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().also { handle ->
            handle[run {
                val base = (MaskSource.value() xor 0x1579).toShort()
                val extra = (MaskSource.value() xor 0x14fa).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // Each code point is raised by base plus extra plus its position.
                    codes[index] = mapper.charOf(base + index + mapper.codeOf(codePoint) + extra)
                    index++
                }
                String(codes, 0, index)
            }] = enabled
            handle[run {
                val base = (SeedProvider.getSeedInt() xor 0xae2).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val tableValue = ShiftTable.VALUES[index % ShiftTable.VALUES.size]
                    // The table entry is xored with twice base plus the position, and the result
                    // is added to the code point.
                    val mixed = tableValue.toInt() xor (base + base + index)
                    codes[index] = mapper.charOf(mixed + mapper.codeOf(codePoint))
                    index++
                }
                String(codes, 0, index)
            }] = count
            // This key uses a single ShiftSource-derived parameter.
            handle[StringDecoder13.decodeString(
                "",
                (ShiftSource.value() xor 0x4fc3).toShort(),
            )] = visible
        }

    /**
     * The output runs label, enabled, label, count, label, visible, label, with every label
     * computed at call time.
     */
    override fun toString(): String =
        buildString {
            append(
                LabelDecoder.decode(
                    "",
                    (MaskSource.value() xor 0x7a8e).toShort(),
                    (MaskSource.value() xor 0xd09).toShort()
                )
            )
            append(enabled)
            append(
                run {
                    val base = (HashConstants.getHash() xor 0x3b89).toShort()
                    val step = (HashConstants.getHash() xor 0x1f5a).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = GlyphMapper.of(codePoint)
                        val position = index * step
                        // Position times step is xored with base, then added to the code point.
                        // With step 3 and base 1, position 2 adds 6 xored with 1, which is 7.
                        codes[index] = mapper.charOf((position xor base.toInt()) + mapper.codeOf(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            append(count)
            append(
                PartDecoder.decode(
                    "",
                    (PadSource.value() xor 0x57a0).inv().toShort()
                )
            )
            append(visible)
            // The closing label follows visible, so the output ends with a computed string rather
            // than a value.
            append(
                TailDecoder.decode(
                    "",
                    (SeedHolder.seedKey() xor 0x5224).toShort(),
                    (SeedHolder.seedKey() xor 0x504b).toShort()
                )
            )
        }
}
