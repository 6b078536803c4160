/*
 * ReaderArgs carries two navigation arguments, a page index and an enabled flag, and moves them in
 * and out of a Bundle or a SavedStateHandle. Every key and error message is rebuilt at call time,
 * either by an inline code-point loop or by a helper call. Each one uses a seed made from a
 * SeedSource or SeedProvider value XORed with a constant. A round trip keeps its values only if
 * the writer and the reader produce the same key strings. When reading, an absent key falls back
 * to the default. In a SavedStateHandle, a key that is present but holds null throws
 * IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here, DefaultValues.pageIndexDefault and true, are the same fallbacks that both
 * readers use for absent keys.
 */
data class ReaderArgs(
    val pageIndex: Int = DefaultValues.pageIndexDefault,
    val enabled: Boolean = true,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // Decode the page index key
        val pageKeySeed = (SeedSource3.nextKey() xor 0x73b2).toShort().toInt()
        // A string has at least as many chars as code points, so one slot per char always leaves
        // room for every decoded code point.
        val pageKeyChars = IntArray("".length)
        val pageKeyReader = CodePointReader("")
        var pageKeyLength = 0
        while (pageKeyReader.hasNext()) {
            val codePoint = pageKeyReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each output value is the codec value shifted by three times the seed plus the
            // position; with seed 5, position 2 adds 17.
            pageKeyChars[pageKeyLength] = codec.fromValue(3 * pageKeySeed + pageKeyLength + codec.toValue(codePoint))
            pageKeyLength++
        }
        // Only the filled prefix is kept, because surrogate pairs yield fewer code points than the
        // buffer holds.
        val pageKeyResult = String(pageKeyChars, 0, pageKeyLength)
        putInt(pageKeyResult, pageIndex)
        val enabledKeyResult = StringDecoder10.decodeKey("", (SeedSource.nextKey() xor 0x1fda).toShort())
        putBoolean(enabledKeyResult, enabled)
    }

    /**
     * This mirrors toBundle for a SavedStateHandle, but each key comes from a helper call with its
     * own seed constants.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        val pageKeyResult = ExceptionMessages.keyPageIndex("", (SeedSource2.nextKey() xor 0x3fb).toShort())
        this[pageKeyResult] = pageIndex
        val enabledKeyResult = ActivityDetailHandler.keyEnabled("", (SeedProvider2.nextKey() xor 0x405d).toShort(), (SeedProvider2.nextKey() xor 0x50d4).toShort())
        this[enabledKeyResult] = enabled
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReaderArgs {
            // The class loader is set before any read so that the bundle unparcels with this app's
            // classes.
            bundle.classLoader = ReaderArgs::class.java.classLoader
            // Decode the page index key
            val pageKeyBase = (SeedSource4.nextKey() xor 0x41f5).toShort().toInt()
            // Base and step come from two separate SeedSource4 calls made in this order.
            val pageKeyStep = (SeedSource4.nextKey() xor 0x5a6f).toShort().toInt()
            val pageKeyChars = IntArray("".length)
            val pageKeyReader = CodePointReader("")
            var pageKeyLength = 0
            while (pageKeyReader.hasNext()) {
                val codePoint = pageKeyReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val shift = KeyTable.shifts[pageKeyLength % KeyTable.shifts.size].toInt()
                // The shift table is cycled by position modulo its size; with four entries,
                // position 5 uses shifts[1].
                pageKeyChars[pageKeyLength] = codec.fromValue(value - ((pageKeyLength * pageKeyStep + pageKeyBase) xor shift))
                pageKeyLength++
            }
            val pageKeyResult = String(pageKeyChars, 0, pageKeyLength)
            // Reading with getInt only when the key exists keeps an absent key from silently
            // becoming 0 instead of the declared default.
            val pageIndex = if (bundle.containsKey(pageKeyResult)) bundle.getInt(pageKeyResult) else DefaultValues.pageIndexDefault
            // Decode the enabled key
            val enabledKeyBase = (SeedSource5.nextKey() xor 0x9df).toShort().toInt()
            val enabledKeyOffset = (SeedSource5.nextKey() xor 0x277b).toShort().toInt()
            val enabledKeyChars = IntArray("".length)
            val enabledKeyReader = CodePointReader("")
            var enabledKeyLength = 0
            while (enabledKeyReader.hasNext()) {
                val codePoint = enabledKeyReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each value is reduced by the base plus the position, then raised by the offset.
                enabledKeyChars[enabledKeyLength] = codec.fromValue(codec.toValue(codePoint) - (enabledKeyBase + enabledKeyLength) + enabledKeyOffset)
                enabledKeyLength++
            }
            val enabledKeyResult = String(enabledKeyChars, 0, enabledKeyLength)
            // An absent flag becomes true, which matches the constructor default.
            val enabled = if (bundle.containsKey(enabledKeyResult)) bundle.getBoolean(enabledKeyResult) else true
            return ReaderArgs(pageIndex, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReaderArgs {
            val pageIndexKeyResult = StringDecoder3.decodeKey("", (SeedSource.nextKey() xor 0x57e7).toShort())
            val pageIndex: Int =
                if (savedStateHandle.contains(pageIndexKeyResult)) {
                    // A key that is present but maps to null is rejected rather than defaulted.
                    savedStateHandle.get<Int>(pageIndexKeyResult) ?: throw IllegalArgumentException(ResourceIds97.message("", (SeedSource.nextKey() xor 0x428).toShort()))
                } else {
                    DefaultValues.pageIndexDefault
                }
            // Decode the enabled key
            val enabledKeyBase = (SeedSource4.nextKey() xor 0x399e).toShort().toInt()
            val enabledKeyStep = (SeedSource4.nextKey() xor 0x2a34).toShort().toInt()
            val enabledKeyChars = IntArray("".length)
            val enabledKeyReader = CodePointReader("")
            var enabledKeyLength = 0
            while (enabledKeyReader.hasNext()) {
                val codePoint = enabledKeyReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // The per-position amount subtracted is the position times the step, XORed with
                // the base.
                enabledKeyChars[enabledKeyLength] = codec.fromValue(codec.toValue(codePoint) - ((enabledKeyLength * enabledKeyStep) xor enabledKeyBase))
                enabledKeyLength++
            }
            val enabledKeyResult = String(enabledKeyChars, 0, enabledKeyLength)
            val enabled: Boolean =
                if (savedStateHandle.contains(enabledKeyResult)) {
                    // This block runs only for a stored null; it builds the error message and then
                    // throws.
                    savedStateHandle.get<Boolean>(enabledKeyResult) ?: run {
                        // Decode the error message for a null value
                        val messageSeed = (SeedSource6.nextKey() xor 0x68bb.inv()).toShort().toInt()
                        val messageChars = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageLength = 0
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Each message value is raised by the seed XORed with its position.
                            messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) + (messageSeed xor messageLength))
                            messageLength++
                        }
                        throw IllegalArgumentException(String(messageChars, 0, messageLength))
                    }
                } else {
                    true
                }
            return ReaderArgs(pageIndex, enabled)
        }
    }
}
