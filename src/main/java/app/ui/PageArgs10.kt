/*
 * Carries a page number and an enabled flag as navigation arguments and copies them into and out
 * of a Bundle or a SavedStateHandle. Each write method stores the two values under keys it
 * computes at call time. Each read method computes its own keys, then looks them up, falling back
 * to DEFAULT_PAGE and true when a key is absent. Every key and text label comes from a seed xored
 * with a constant and narrowed to Short. That seed then goes either to a decoder helper or to an
 * inline code-point loop.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both properties have defaults, so PageArgs10() holds DEFAULT_PAGE and true, the same values the
 * read methods fall back to.
 */
data class PageArgs10(
    val page: Int = DefaultValues.DEFAULT_PAGE,
    val enabled: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Decodes the key of the page argument.
        val pageSeed = (SeedHolder.seedKey() xor 0x24f1).toShort()
        // The array is sized by the source's char count, which is never less than its code-point
        // count, so the loop cannot overrun it.
        val pageKeyCodes = IntArray("".length)
        val pageKeyIterator = CodePointIterator("")
        var pageKeyLength = 0
        while (pageKeyIterator.hasNextCodePoint()) {
            val code = pageKeyIterator.nextCodePoint()
            val mapper = CharMapper.forCodePoint(code)
            // Adding Shorts yields Int, so the sum is not narrowed. For example, with pageSeed 5,
            // the code point at index 2 gets 5+5+5+2 = 17 added to its mapper value before
            // fromValue turns it back into a code.
            pageKeyCodes[pageKeyLength] =
                mapper.fromValue(pageSeed + pageSeed + pageSeed + pageKeyLength + mapper.toValue(code))
            pageKeyLength++
        }
        // Only the first pageKeyLength entries are read, because a code point made of two chars
        // leaves the tail of the array unused.
        result.putInt(String(pageKeyCodes, 0, pageKeyLength), page)

        // The enabled key comes from the StringDecoder10 helper rather than an inline loop.
        val enabledKey = StringDecoder10.decodeKey("", (SeedSource.value() xor 0x66f).toShort())
        result.putBoolean(enabledKey, enabled)
        return result
    }

    /**
     * Builds a SavedStateHandle holding the same two values, with keys computed independently of
     * toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val pageKey = ExceptionMessages.decodeKey("", (SeedSource.value() xor 0x5759).toShort())
        result.set(pageKey, page)

        // Decodes the key of the enabled argument.
        val enabledSeed = (SeedHolder.seedKey() xor 0x124b).toShort()
        val enabledOffset = (SeedHolder.seedKey() xor 0x6e9f).toShort()
        val enabledKeyCodes = IntArray("".length)
        val enabledKeyIterator = CodePointIterator("")
        var enabledKeyLength = 0
        while (enabledKeyIterator.hasNextCodePoint()) {
            val code = enabledKeyIterator.nextCodePoint()
            val mapper = CharMapper.forCodePoint(code)
            // The seed plus the index is subtracted, and then the offset is. For example, with
            // seed 4 and offset 1, the code at index 3 loses 4+3+1 = 8.
            enabledKeyCodes[enabledKeyLength] =
                mapper.fromValue(mapper.toValue(code) - (enabledSeed + enabledKeyLength) - enabledOffset)
            enabledKeyLength++
        }
        val enabledKey = String(enabledKeyCodes, 0, enabledKeyLength)
        result.set(enabledKey, enabled)
        return result
    }

    override fun toString(): String {
        // Decodes the label printed before the page value.
        val pageLabelSeed = (SeedStore.value() xor 0x4c2d.inv()).toShort()
        val pageLabelCodes = IntArray("".length)
        val pageLabelIterator = CodePointIterator("")
        var pageLabelLength = 0
        while (pageLabelIterator.hasNextCodePoint()) {
            val code = pageLabelIterator.nextCodePoint()
            val mapper = CharMapper.forCodePoint(code)
            pageLabelCodes[pageLabelLength] =
                mapper.fromValue(pageLabelSeed + pageLabelSeed + pageLabelLength + mapper.toValue(code))
            pageLabelLength++
        }

        // Decodes the label printed before the enabled value.
        val enabledLabelSeed = (SeedProvider.value() xor 0x6f6c).toShort()
        val enabledLabelOffset = (SeedProvider.value() xor 0x3de8).toShort()
        val enabledLabelCodes = IntArray("".length)
        val enabledLabelIterator = CodePointIterator("")
        var enabledLabelLength = 0
        while (enabledLabelIterator.hasNextCodePoint()) {
            val code = enabledLabelIterator.nextCodePoint()
            val mapper = CharMapper.forCodePoint(code)
            // Here the seed, the index and the offset are all added, so with seed 2 and offset 3
            // the code at index 0 gains 5.
            enabledLabelCodes[enabledLabelLength] =
                mapper.fromValue(enabledLabelSeed + enabledLabelLength + mapper.toValue(code) + enabledLabelOffset)
            enabledLabelLength++
        }

        // Output order is page label, page, enabled label, enabled, and then a trailing decoded
        // text.
        return StringBuilder()
            .append(String(pageLabelCodes, 0, pageLabelLength))
            .append(page)
            .append(String(enabledLabelCodes, 0, enabledLabelLength))
            .append(enabled)
            .append(TextDecoder.decode("", (SeedTable.value() xor 0x49c).toShort()))
            .toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs10 {
            // Sets the class loader the Bundle uses when unparceling its contents, before any key
            // is read.
            bundle.classLoader = PageArgs10::class.java.classLoader
            val pageKey = ComposeHelpers.decryptString(
                "",
                (SeedHolder.seedKey() xor 0x4c57).toShort(),
                (SeedHolder.seedKey() xor 0x10f1).toShort(),
            )
            // A missing page key yields DEFAULT_PAGE rather than an error.
            val page =
                if (bundle.containsKey(pageKey)) {
                    bundle.getInt(pageKey)
                } else {
                    DefaultValues.DEFAULT_PAGE
                }

            // Decodes the key of the enabled argument.
            val enabledSeed = (SeedHolder.seedKey() xor 0x47cf).toShort()
            val enabledOffset = (SeedHolder.seedKey() xor 0x2e32).toShort()
            val enabledKeyCodes = IntArray("".length)
            val enabledKeyIterator = CodePointIterator("")
            var enabledKeyLength = 0
            while (enabledKeyIterator.hasNextCodePoint()) {
                val code = enabledKeyIterator.nextCodePoint()
                val mapper = CharMapper.forCodePoint(code)
                enabledKeyCodes[enabledKeyLength] =
                    mapper.fromValue(mapper.toValue(code) - (enabledSeed + enabledKeyLength) + enabledOffset)
                enabledKeyLength++
            }
            val enabledKey = String(enabledKeyCodes, 0, enabledKeyLength)
            // An absent enabled key yields true, matching the constructor default.
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            return PageArgs10(
                page,
                enabled,
            )
        }

        /**
         * Reads from a SavedStateHandle. Unlike fromBundle, it rejects a key that is present but
         * holds null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs10 {
            val pageKey = KeyDecoder.decode("", (SeedProvider.value() xor 0x6dec).toShort())
            val page = if (savedStateHandle.contains(pageKey)) {
                // If the key exists but get returns null, an IllegalArgumentException is thrown
                // with a decoded message.
                savedStateHandle.get<Int>(pageKey) ?: run {
                    // Decodes the message for a missing page value.
                    val messageSeed = (SeedTable.value() xor 0x47c3).toShort()
                    val messageCodes = IntArray("".length)
                    val messageIterator = CodePointIterator("")
                    var messageLength = 0
                    while (messageIterator.hasNextCodePoint()) {
                        val code = messageIterator.nextCodePoint()
                        val mapper = CharMapper.forCodePoint(code)
                        messageCodes[messageLength] =
                            mapper.fromValue(mapper.toValue(code) - (messageSeed + messageSeed + messageSeed + messageLength))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                DefaultValues.DEFAULT_PAGE
            }

            // Decodes the key of the enabled argument.
            val enabledSeed = (SeedStore.value() xor 0x836f).toShort()
            val enabledStep = (SeedStore.value() xor 0xc698).toShort()
            val enabledKeyCodes = IntArray("".length)
            val enabledKeyIterator = CodePointIterator("")
            var enabledKeyLength = 0
            while (enabledKeyIterator.hasNextCodePoint()) {
                val code = enabledKeyIterator.nextCodePoint()
                val mapper = CharMapper.forCodePoint(code)
                // The shift is the index times the step, xored with the seed. For example, with
                // step 3 and seed 5, index 2 gives 6 xor 5 = 3 to subtract.
                enabledKeyCodes[enabledKeyLength] =
                    mapper.fromValue(mapper.toValue(code) - ((enabledKeyLength * enabledStep) xor enabledSeed.toInt()))
                enabledKeyLength++
            }
            val enabledKey = String(enabledKeyCodes, 0, enabledKeyLength)
            // A stored null here also throws, with its message from StringDecoder14.
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                savedStateHandle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(StringDecoder14.decodeString("",
                        (SeedStore.value() xor 0xf198).toShort()
                    ))
            } else {
                // An absent enabled key falls back to true.
                true
            }
            return PageArgs10(
                page,
                enabled,
            )
        }
    }
}
