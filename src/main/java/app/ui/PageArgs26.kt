/*
 * Holds a page's navigation arguments, a page index and an enabled flag, and copies them into and
 * out of a Bundle or a SavedStateHandle. Every storage key, and the text around the values in
 * toString, is computed at call time from seed values combined with fixed constants and passed
 * through decodeWith or a decoder object. The two factory methods use DefaultValues.pageIndex and
 * true when a key is absent. fromSavedStateHandle also throws when a key is present but maps to
 * null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both properties have defaults, so PageArgs26() equals what either factory returns for a source
 * with neither key.
 */
data class PageArgs26(
    val pageIndex: Int = DefaultValues.pageIndex,
    val enabled: Boolean = true,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt(CountryOfResidenceScreen.decode("", (PcgRandom.getSeedInt() xor 0x647A).toShort(), (PcgRandom.getSeedInt() xor 0x594D).toShort()), pageIndex)
        putBoolean(ComposeHelpers.decryptString("", (SeedHolder.seedKey() xor 0x4794).toShort()), enabled)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        // Each seed is xored with a constant and cut to 16 bits, then sign-extended into
        // -32768..32767; a result of 0x18000 keeps only 0x8000 and becomes -32768.
        val pageIndexBase = (HandleSeed.value() xor 0x4D43).toShort().toInt()
        val pageIndexStep = (HandleSeed.value() xor 0x345).toShort().toInt()
        // Each character's shift mixes its position with an entry of KeyTable.keys, cycling
        // through the table by index modulo its size.
        it[decodeWith("") { code, index ->
            code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * pageIndexStep + pageIndexBase))
        }] = pageIndex
        val enabledBase = (KeySeed.value() xor 0x5BAA).toShort().toInt()
        val enabledOffset = (KeySeed.value() xor 0xF53).toShort().toInt()
        it[decodeWith("") { code, index -> code - (enabledBase + index) + enabledOffset }] = enabled
    }

    /**
     * Builds the text as label, pageIndex, separator, enabled, closing text, with the three text
     * pieces computed in place.
     */
    override fun toString() = buildString {
        append(LabelDecoder.decode("", (DispatchSeed.value() xor 0x2BF1).toShort(), (DispatchSeed.value() xor 0x7159).toShort()))
        append(pageIndex)
        val separatorShift = (HandleSeed.value() xor 0x183C).toShort().toInt()
        append(decodeWith("") { code, index -> code - (separatorShift + separatorShift + index) })
        append(enabled)
        val closingShift = (TextSeed.value() xor 0x28F6).toShort().toInt()
        append(decodeWith("") { code, index -> code - (closingShift * 3 + index) })
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs26 {
            // The class loader is set before any lookup, so unparcelling the bundle uses this
            // app's loader.
            bundle.classLoader = PageArgs26::class.java.classLoader
            val pageIndexShift = (SeedHolder.seedKey() xor 0x5E54).toShort().toInt()
            val pageIndexKey = decodeWith("") { code, index -> code - (index xor pageIndexShift) }
            // Presence is checked first because getInt also returns 0 for a missing key, which
            // would hide the default.
            val pageIndex = if (bundle.containsKey(pageIndexKey)) bundle.getInt(pageIndexKey) else DefaultValues.pageIndex
            val enabledKey = PairDecoder.decode("", (KeySeed.value() xor 0x4959).toShort(), (KeySeed.value() xor 0x2911).toShort())
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            return PageArgs26(
                pageIndex = pageIndex,
                enabled = enabled,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs26 {
            val keyBase = (DispatchSeed.value() xor 0x34B5).toShort().toInt()
            val keyOffset = (DispatchSeed.value() xor 0x5E1D).toShort().toInt()
            val pageIndexKey = decodeWith("") { code, index -> keyBase + index + code + keyOffset }
            val pageIndex = if (savedStateHandle.contains(pageIndexKey)) {
                // A present key mapped to null is rejected with IllegalArgumentException instead
                // of taking the default; only an absent key falls back.
                savedStateHandle.get<Int>(pageIndexKey) ?: run {
                    val messageShift = (DispatchSeed.value() xor 0x18E9).toShort().toInt()
                    throw IllegalArgumentException(decodeWith("") { code, index ->
                        ((messageShift + messageShift + index) xor KeyTable.keys[index % KeyTable.keys.size].toInt()) + code
                    })
                }
            } else DefaultValues.pageIndex
            val enabledKey = ShortDecoder.decode("", (KeySeed.value() xor 0x2E9B).toShort())
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                savedStateHandle.get<Boolean>(enabledKey) ?: run {
                    val messageBase = (SeedHolder.seedKey() xor 0x6C39).toShort().toInt()
                    val messageStep = (SeedHolder.seedKey() xor 0x33C0).toShort().toInt()
                    throw IllegalArgumentException(decodeWith("") { code, index ->
                        (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (messageBase + messageBase + index * messageStep)) + code
                    })
                }
            } else true
            return PageArgs26(
                pageIndex = pageIndex,
                enabled = enabled,
            )
        }
    }
}

// Rebuilds an encoded string by mapping each code point through the given transform.
private inline fun decodeWith(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized in UTF-16 units, never fewer than the code point count, so it cannot
    // overflow. A surrogate pair fills one slot, and String(codes, 0, index) drops the unused
    // tail.
    val codes = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val point = iterator.next()
        val codec = CharCodec.of(point)
        // The transform receives the position counted in code points, so after a surrogate pair
        // index trails the char offset.
        codes[index] = codec.charOf(transform(codec.codeOf(point), index))
        index++
    }
    return String(codes, 0, index)
}
