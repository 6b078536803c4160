/*
 * Holds a screen's three navigation arguments and copies them into and out of a Bundle or a
 * SavedStateHandle. Every key, label and error text is built at runtime by a decode routine that
 * takes a seed value xor a constant, cut to Short. The from* builders read a key only when it is
 * present and otherwise fall back to the constructor defaults. The SavedStateHandle builder also
 * rejects a key that is present but holds null. decodeCodePoints is the shared helper for keys
 * built inline from a per-position transform.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for a screen.
 * Defaults are applied when a key is missing.
 */
data class ScreenArgs(
    val showHeader: Boolean = true,
    val count: Int = ArgDefaults.DEFAULT_COUNT,
    val showFooter: Boolean = true
) : NavArgs {
    /** Converts this instance into a Bundle. */
    fun toBundle(): Bundle = Bundle().apply {
        // Each key is derived on its own. toShort keeps only the low 16 bits of the xor result, so
        // 0x12345 would become 0x2345.
        putBoolean(AlphaCipher.decode("", (BetaSeed.value() xor 0x317).toShort()), showHeader)
        val keyBase = (GammaSeed.value() xor 0x17bc).toShort()
        val keyStep = (GammaSeed.value() xor 0x3afc).toShort()
        // Each code has (index * keyStep + keyBase) xor a cycling KeyTable entry subtracted from
        // it. With a four-entry table, index 5 reads entry 1. An empty KeyTable would make the
        // modulo throw ArithmeticException once any code point is processed.
        putInt(decodeCodePoints("") { code, index ->
            code - ((index * keyStep + keyBase) xor KeyTable.values[index % KeyTable.values.size].toInt())
        }, count)
        putBoolean(BetaCipher.decode("", (DeltaSeed.value() xor 0x7da5).toShort(), (DeltaSeed.value() xor 0x6288).toShort()), showFooter)
    }

    /** Converts this instance into a SavedStateHandle. */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(GammaCipher.decode("", (AlphaSeed.value() xor 0x42d7).toShort(), (AlphaSeed.value() xor 0x5fe6).toShort()), showHeader)
        // 0xffff83c2 is a Long literal, and toInt keeps its low 32 bits as a negative Int before
        // the xor.
        val keyBase = (EpsilonSeed.value() xor 0xffff83c2.toInt()).toShort()
        set(decodeCodePoints("") { code, index -> code - (keyBase + keyBase + index) }, count)
        set(DeltaCipher.decode("", (ZetaSeed.value() xor 0x6d82).toShort()), showFooter)
    }

    /**
     * Appends a label and then the value for each field in declaration order, and ends with a
     * decoded tail.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(EpsilonCipher.decode("", (DeltaSeed.value() xor 0x4810).toShort(), (DeltaSeed.value() xor 0x2b94).toShort()))
            .append(showHeader)
            .append(ZetaCipher.decode("", (BetaSeed.value() xor 0x6bc0).toShort()))
            .append(count)
            .append(EtaCipher.decode("", (DeltaSeed.value() xor 0x7e84).toShort()))
            .append(showFooter)
        // The offset added to each code is tailBase + index, so it grows by one per position.
        val tailBase = (EtaSeed.value() xor 0x3edd).toShort()
        return builder.append(decodeCodePoints("") { code, index -> code + (tailBase + index) }).toString()
    }

    companion object {
        /** Builds ScreenArgs from a Bundle. Falls back to defaults when keys are missing. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs {
            // This is set before the first containsKey, because a Bundle unparcels its contents on
            // first access and uses this loader when it does.
            bundle.classLoader = ScreenArgs::class.java.classLoader
            val headerKey = EtaCipher.decode("", (AlphaSeed.value() xor 0x658c).toShort())
            // Checking containsKey first keeps a missing key apart from a stored false. A missing
            // key yields true, which matches the constructor default.
            val showHeader = if (bundle.containsKey(headerKey)) bundle.getBoolean(headerKey) else true
            val countKey = ThetaCipher.decode("", (DeltaSeed.value() xor 0x2f38).toShort())
            val count = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else ArgDefaults.DEFAULT_COUNT
            val footerBase = (EtaSeed.value() xor 0x6733).toShort()
            // Each code has footerBase xor index subtracted, so the amount changes with position
            // instead of being a fixed shift.
            val footerKey = decodeCodePoints("") { code, index -> code - (footerBase.toInt() xor index) }
            val showFooter = if (bundle.containsKey(footerKey)) bundle.getBoolean(footerKey) else true
            return ScreenArgs(showHeader = showHeader, count = count, showFooter = showFooter)
        }

        /**
         * Builds ScreenArgs from a SavedStateHandle. Falls back to defaults when keys are missing
         * and throws when a present key holds null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs {
            val headerKey = IotaCipher.decode("", (AlphaSeed.value() xor 0x46cf).toShort())
            // A key that is present but holds null throws. A missing key yields the default true,
            // and a non-null value is used as stored.
            val showHeader = if (savedStateHandle.contains(headerKey)) savedStateHandle.get<Boolean>(headerKey) ?: run {
                val base = (ThetaSeed.value() xor 0x45c7).toShort()
                val extra = (ThetaSeed.value() xor 0x4ce0).toShort()
                throw IllegalArgumentException(decodeCodePoints("") { code, index -> base + index + code + extra })
            } else true

            val countBase = (ThetaSeed.value() xor 0x2521).toShort()
            val countKey = decodeCodePoints("") { code, index ->
                (KeyTable.values[index % KeyTable.values.size].toInt() xor (countBase + countBase + index)) + code
            }
            // A missing key gives ArgDefaults.DEFAULT_COUNT, and a present null throws with a
            // message decoded from its own seed.
            val count = if (savedStateHandle.contains(countKey)) savedStateHandle.get<Int>(countKey) ?: run {
                val base = (GammaSeed.value() xor 0x2d4e).toShort()
                throw IllegalArgumentException(decodeCodePoints("") { code, index ->
                    code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (base + index))
                })
            } else ArgDefaults.DEFAULT_COUNT

            val footerBase = (DeltaSeed.value() xor 0x6760).toShort()
            val footerStep = (DeltaSeed.value() xor 0xad7).toShort()
            // The index is multiplied by footerStep before 2 * footerBase is added, so with
            // footerStep 3 the per-position term at index 2 is 6.
            val footerKey = decodeCodePoints("") { code, index ->
                (KeyTable.values[index % KeyTable.values.size].toInt() xor (footerBase + footerBase + index * footerStep)) + code
            }
            val showFooter = if (savedStateHandle.contains(footerKey)) savedStateHandle.get<Boolean>(footerKey) ?: run {
                // The sign bits of the negative literals pass through the xor, and toShort then
                // keeps the low 16 bits.
                val base = (EpsilonSeed.value() xor -2685).toShort()
                val step = (EpsilonSeed.value() xor -6739).toShort()
                throw IllegalArgumentException(decodeCodePoints("") { code, index -> (base.toInt() xor (index * step)) + code })
            } else true
            return ScreenArgs(showHeader = showHeader, count = count, showFooter = showFooter)
        }
    }
}

/** Rebuilds a string by passing each code point's value and position through [transform]. */
private inline fun decodeCodePoints(source: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the code point count, so index
    // stays in bounds. A surrogate pair fills one slot and leaves one slot spare.
    val out = IntArray(source.length)
    val reader = CodePointReader(source)
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        // The codec is chosen per code point, so toCode and fromCode at each position come from
        // the same codec.
        val codec = CharCodec.forCodePoint(codePoint)
        out[index] = codec.fromCode(transform(codec.toCode(codePoint), index))
        index++
    }
    // Only the first index slots are used. An empty source returns an empty string without calling
    // transform.
    return String(out, 0, index)
}
