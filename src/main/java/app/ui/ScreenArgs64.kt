/*
 * Holds three navigation arguments and converts them to and from a Bundle or a SavedStateHandle.
 * Each entry key and each error message is computed where it is used, by passing a seed value xor
 * a constant into decodeString or one of the decoder objects, so no key is kept in a field.
 * Reading keeps true, DefaultValues.defaultCount and true for any key that is absent. A present
 * SavedStateHandle key that holds null raises IllegalArgumentException. The conversions share no
 * state and need no call order.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are the same values both readers fall back to when a key is missing.
 */
data class ScreenArgs64(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val visible: Boolean = true
): NavArgs {

    /**
     * Writes each property under its own computed key; each key expression is evaluated again on
     * every call instead of being cached.
     */
    fun toBundle(): Bundle = Bundle().apply {
        val enabledSeed = (TableSeed.value() xor 0x436a).toShort()
        putBoolean(decodeString("") { value, index -> (index xor enabledSeed.toInt()) + value }, enabled)
        putInt(FieldDecoder.decode("", (BaseSeed.value() xor 0x223a).toShort()), count)
        val visibleSeed = (ShiftSeed.value() xor 0x122a).toShort()
        putBoolean(decodeString("") { value, index -> value + (visibleSeed + index) }, visible)
    }

    /**
     * Stores the raw Boolean and Int values in a new handle, with keys built the same way as in
     * toBundle but from other seeds and constants.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        val enabledSeed = (PadSeed.value() xor 0x5d85).toShort()
        set(decodeString("") { value, index -> value - (index xor enabledSeed.toInt()) }, enabled)
        val countSeed = (RoundSeed.value() xor 0x189a).toShort()
        // countSeed and countOffset come from the same expression, so the shift subtracts that
        // value twice plus the index: with both equal to s, a value v at index 2 becomes v - (s +
        // 2) - s.
        val countOffset = (RoundSeed.value() xor 0x189a).toShort()
        set(decodeString("") { value, index -> value - (countSeed + index) - countOffset }, count)
        set(EntryDecoder.decode("", (ShiftSeed.value() xor 0x2f39).toShort()), visible)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs64 {
            // Sets the class loader before any read, so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = ScreenArgs64::class.java.classLoader
            val enabledSeed = (RoundSeed.value() xor 0x1a03).toShort()
            // This key's shift also draws on KeyTable, taking the index modulo its size so any key
            // length stays in range.
            val enabledKey = decodeString("") { value, index ->
                value - (KeyTable.values[index % KeyTable.values.size].toInt() xor (enabledSeed + index))
            }
            val countKey = LabelDecoder.decode(
                "",
                (TableSeed.value() xor 0x396d).toShort(),
                (TableSeed.value() xor 0x781c).toShort()
            )
            val visibleKey = NameDecoder.decode(
                "",
                (MixSeed.value() xor 0x3c34).toShort(),
                (MixSeed.value() xor 0x4b07).toShort()
            )
            // Each property is read only when its key is present, so an empty Bundle yields the
            // same values as ScreenArgs64().
            return ScreenArgs64(
                enabled = if (bundle.containsKey(enabledKey)) {
                    bundle.getBoolean(enabledKey)
                } else true,
                count = if (bundle.containsKey(countKey)) {
                    bundle.getInt(countKey)
                } else DefaultValues.defaultCount,
                visible = if (bundle.containsKey(visibleKey)) {
                    bundle.getBoolean(visibleKey)
                } else true
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs64 {
            val enabledKey = KeyDecoder.decode(
                "",
                (StepSeed.value() xor 0x7716).toShort(),
                (StepSeed.value() xor 0x7750).toShort()
            )
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                // A key that is present but maps to null is rejected here rather than replaced by
                // the default.
                savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(
                    StringDecoderC.decodeMessage(
                        "",
                        (ErrorSeed.value() xor -7977).toShort(),
                        (ErrorSeed.value() xor -9630).toShort()
                    )
                )
            } else true
            val countKey = ArgDecoder.decode(
                "",
                (StepSeed.value() xor 0x686c).toShort(),
                (StepSeed.value() xor 0x60de).toShort()
            )
            val count = if (savedStateHandle.contains(countKey)) {
                // The message is built only on this failure path, so a normal read never computes
                // it.
                savedStateHandle.get<Int>(countKey) ?: run {
                    val messageSeed = (PadSeed.value() xor 0xf1b).toShort()
                    throw IllegalArgumentException(
                        decodeString("") { value, index -> value - (2 * messageSeed + index) }
                    )
                }
            } else DefaultValues.defaultCount
            val visibleSeed = (ShiftSeed.value() xor 0x13f6).toShort()
            // The shift is three times the seed plus the index: with seed s, the value at index 1
            // loses 3s + 1.
            val visibleKey = decodeString("") { value, index -> value - (3 * visibleSeed + index) }
            val visible = if (savedStateHandle.contains(visibleKey)) {
                savedStateHandle.get<Boolean>(visibleKey) ?: run {
                    val messageSeed = (ErrorSeed.value() xor -11701).toShort()
                    val messageStep = (ErrorSeed.value() xor -5572).toShort()
                    throw IllegalArgumentException(
                        decodeString("") { value, index ->
                            value - ((index * messageStep.toInt()) xor messageSeed.toInt())
                        }
                    )
                }
            } else true
            return ScreenArgs64(
                enabled = enabled,
                count = count,
                visible = visible
            )
        }
    }
}

// Rebuilds an obfuscated string code point by code point; the offset depends on the position.
private inline fun decodeString(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the number of code points, so
    // index stays in bounds; only the first index entries form the result.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        // Each code point is turned into a value by its CharMapper, shifted by the caller's lambda
        // using its position, and mapped back by the same mapper.
        codePoints[index] = mapper.fromValue(shift(mapper.toValue(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
