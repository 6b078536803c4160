/*
 * Converts two navigation arguments, a page number and an enabled flag, to and from an Android
 * Bundle and a SavedStateHandle. Each writer and reader first builds its key strings at runtime.
 * It does this either with a per-character loop that shifts each character code by a seed-derived
 * amount tied to its index, or with a decoder call. It then stores or reads the two values under
 * those keys. Readers fall back to defaults when a key is absent, and a writer and reader only
 * agree when the keys they build are equal strings.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Both parameters default to DefaultValues.defaultPage and true, the same fallbacks the companion
 * readers use, so an empty bundle or handle yields an object equal to DestinationArgs().
 */
@GeneratedMarker data class DestinationArgs(
    val page: Int = DefaultValues.defaultPage,
    val enabled: Boolean = true,
) : NavArgs {
    /**
     * Stores page with putInt and enabled with putBoolean, so fromBundle must read them with
     * getInt and getBoolean under identical keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The page key is decoded at runtime.
        val pageSeed = (ConstantsB.seed() xor 0x54ea).toShort()
        // The array has one slot per source character, and pageKeyLength counts the filled slots,
        // so String(codes, 0, length) takes only what the loop wrote.
        val pageKeyCodes = IntArray("".length)
        val pageKeyCursor = CharCursor("")
        var pageKeyLength = 0
        while (pageKeyCursor.hasNext()) {
            val c = pageKeyCursor.next()
            val codec = CharCodec.of(c)
            // KEYS is indexed by position modulo its size, so the entries cycle: at index
            // KEYS.size the first entry is used again.
            val tableKey = KeyTable.KEYS[pageKeyLength % KeyTable.KEYS.size]
            // The subtracted amount is (seed + index) xor the table entry, so it changes with each
            // position even for repeated characters.
            pageKeyCodes[pageKeyLength] = codec.fromCode(codec.toCode(c) - ((pageSeed + pageKeyLength) xor tableKey.toInt()))
            pageKeyLength++
        }
        result.putInt(String(pageKeyCodes, 0, pageKeyLength), this.page)
        result.putBoolean(StringDecoderB.decode("", (SeedProvider4.seed() xor 0x272f).toShort(), (SeedProvider4.seed() xor 0x78a8).toShort()),
            this.enabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringDecoderB18.decode("", (SeedProvider3.seed() xor 0x79ec).toShort(), (SeedProvider3.seed() xor 0x4d98).toShort()),
            this.page)
        // The enabled key is decoded at runtime.
        val enabledSeed = (SeedProvider4.seed() xor 0x6c33).toShort()
        val enabledKeyCodes = IntArray("".length)
        val enabledKeyCursor = CharCursor("")
        var enabledKeyLength = 0
        while (enabledKeyCursor.hasNext()) {
            val c = enabledKeyCursor.next()
            val codec = CharCodec.of(c)
            // Unlike the page key in toBundle, this shift uses no table entry: character i is
            // lowered by enabledSeed + i.
            enabledKeyCodes[enabledKeyLength] = codec.fromCode(codec.toCode(c) - (enabledSeed + enabledKeyLength))
            enabledKeyLength++
        }
        result.set(String(enabledKeyCodes, 0, enabledKeyLength), this.enabled)
        return result
    }

    /**
     * Compares only page and enabled, the same two fields hashCode mixes, so equal objects share a
     * hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestinationArgs) return false
        if (this.page != other.page) return false
        if (this.enabled != other.enabled) return false
        return true
    }

    /**
     * Example: page 3 with enabled true gives 31 * 3 + true.hashCode(), that is 93 + 1231 = 1324
     * on the JVM.
     */
    override fun hashCode(): Int {
        var result = page
        result = 31 * result + enabled.hashCode()
        return result
    }

    /**
     * Appends prefix, page, separator, enabled and a decoded suffix, in that order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix and separator are decoded at runtime.
        val prefixSeed = (ConstantsB.seed() xor 0x5435).toShort()
        val prefixStep = (ConstantsB.seed() xor 0x33d6).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val c = prefixCursor.next()
            val codec = CharCodec.of(c)
            val tableKey = KeyTable.KEYS[prefixLength % KeyTable.KEYS.size]
            // The shift grows linearly with position (index * step + seed) and is then xored with
            // the cycling table entry.
            val shift = prefixLength * prefixStep + prefixSeed
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(c) - (shift xor tableKey.toInt()))
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(page)
        val separatorSeed = (SeedProvider.seed() xor 0x4ce).toShort()
        val separatorOffset = (SeedProvider.seed() xor 0x2904).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = CharCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val c = separatorCursor.next()
            val codec = CharCodec.of(c)
            // The seed plus index is subtracted and the offset added back, so the net shift per
            // character is offset - seed - index.
            separatorCodes[separatorLength] = codec.fromCode(codec.toCode(c) - (separatorSeed + separatorLength) + separatorOffset)
            separatorLength++
        }
        builder.append(String(separatorCodes, 0, separatorLength)).append(enabled)
        return builder.append(StringDecoder8.decode("", (SeedProvider5.seed() xor 0x5bbc).toShort(), (SeedProvider5.seed() xor 0x1a72).toShort()))
            .toString()
    }

    companion object {
        @JvmStatic @GeneratedMarker fun fromBundle(
            bundle: Bundle
        ): DestinationArgs {
            // Sets the class loader before any read so that unparcelling the bundle uses this
            // class's loader.
            bundle.classLoader = DestinationArgs::class.java.classLoader
            val pageKey = StringDecoder16.decode("", (SeedProvider.seed() xor 0x6f8d).toShort())
            // Reads a value only after containsKey confirms its key; a missing key yields the
            // constructor default rather than an error.
            val page = if (bundle.containsKey(pageKey)) bundle.getInt(pageKey) else DefaultValues.defaultPage
            val enabledKey = StringDecoder10.decode("", (SeedProvider3.seed() xor 0x627c).toShort())
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            return DestinationArgs(page = page, enabled = enabled)
        }

        /**
         * Unlike fromBundle, this reader rejects a key that is present but maps to null with an
         * IllegalArgumentException instead of substituting the default.
         */
        @JvmStatic @GeneratedMarker fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): DestinationArgs {
            // Keys and error messages are decoded at runtime.
            val pageSeed = (SeedProvider3.seed() xor 0x2a05).toShort()
            val pageOffset = (SeedProvider3.seed() xor 0x227e).toShort()
            val pageKeyCodes = IntArray("".length)
            val pageKeyCursor = CharCursor("")
            var pageKeyLength = 0
            while (pageKeyCursor.hasNext()) {
                val c = pageKeyCursor.next()
                val codec = CharCodec.of(c)
                pageKeyCodes[pageKeyLength] = codec.fromCode(codec.toCode(c) - (pageSeed + pageKeyLength) - pageOffset)
                pageKeyLength++
            }
            val pageKey = String(pageKeyCodes, 0, pageKeyLength)
            val page = if (savedStateHandle.contains(pageKey)) {
                // A stored null reaches the elvis branch, which builds a message and throws, so
                // the run block never yields a value.
                savedStateHandle.get<Int>(pageKey) ?: run {
                    val messageSeed = (SeedProvider.seed() xor 0x27de).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CharCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val c = messageCursor.next()
                        val codec = CharCodec.of(c)
                        messageCodes[messageLength] = codec.fromCode(messageSeed + messageSeed + messageLength + codec.toCode(c))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                DefaultValues.defaultPage
            }
            val enabledSeed = (SeedSource2.seed() xor 0x21c2).toShort()
            val enabledOffset = (SeedSource2.seed() xor 0x403e).toShort()
            val enabledKeyCodes = IntArray("".length)
            val enabledKeyCursor = CharCursor("")
            var enabledKeyLength = 0
            while (enabledKeyCursor.hasNext()) {
                val c = enabledKeyCursor.next()
                val codec = CharCodec.of(c)
                // Here the characters are raised, not lowered, by enabledSeed + index +
                // enabledOffset.
                enabledKeyCodes[enabledKeyLength] = codec.fromCode(enabledSeed + enabledKeyLength + codec.toCode(c) + enabledOffset)
                enabledKeyLength++
            }
            val enabledKey = String(enabledKeyCodes, 0, enabledKeyLength)
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                // A null flag throws the same way as a null page, while an absent key yields true.
                savedStateHandle.get<Boolean>(enabledKey) ?: run {
                    val messageSeed = (SeedProvider.seed() xor 0x7611).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CharCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val c = messageCursor.next()
                        val codec = CharCodec.of(c)
                        // The cycling table entry is xored with twice the seed plus the index, and
                        // the result is added to the character code.
                        val tableKey = KeyTable.KEYS[messageLength % KeyTable.KEYS.size]
                        val shift = messageSeed + messageSeed + messageLength
                        messageCodes[messageLength] = codec.fromCode((tableKey.toInt() xor shift) + codec.toCode(c))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                true
            }
            // Both values are resolved before construction, so a failure on either key leaves no
            // partial object.
            return DestinationArgs(page = page, enabled = enabled)
        }
    }
}
