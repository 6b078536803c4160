/*
 * Holds two navigation arguments, a page number and an enabled flag, and converts them to and from
 * a Bundle and a SavedStateHandle. Every key, error message and toString label is rebuilt at run
 * time by decodeString or a decoder object. Each of these is fed a 16-bit seed: some seed object's
 * value XORed with a constant. Readers fall back to DefaultValues.DEFAULT_PAGE and true when a key
 * is absent. Equality, hashing and copying depend only on the two constructor values.
 */
package app.ui

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Rebuilds a string from the code points of [encoded], applying [transform] to each
 * mapped code together with its position.
 */
private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never smaller than the code point count, so
    // writes stay in bounds. A surrogate pair takes two units but fills one slot, leaving index at
    // 1, and only the first index slots become the result.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CodePointMapper.of(codePoint)
        // Each code point becomes a code, is transformed with its zero-based position, then goes
        // back through the same mapper.
        codes[index] = mapper.fromCode(transform(mapper.toCode(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

@MarkerAnnotation
@StabilityInferred(parameters = 1)
class PageArgs31(
    val page: Int = DefaultValues.DEFAULT_PAGE,
    val enabled: Boolean = true,
) : NavArgs {
    companion object {
        @JvmField
        val VERSION: Int = 0
        @JvmStatic
        fun fromBundle(bn: Bundle): PageArgs31 {
            // Sets the class loader before any read, so the Bundle unparcels values with this
            // class's loader.
            bn.setClassLoader(PageArgs31::class.java.classLoader)
            // toShort keeps the low 16 bits and toInt sign-extends, so the seed lies in
            // -32768..32767; an XOR result of 0x18000 becomes -32768.
            val pageKeySeed = (PageKeySeed.value() xor 0x5b3c).toShort().toInt()
            val pageKey = decodeString("") { code, index -> pageKeySeed + index + code }
            val pageValue=if (bn.containsKey(pageKey)) {
                bn.getInt(pageKey)
            } else {
                DefaultValues.DEFAULT_PAGE
            }
            // As with the page, an absent key falls back to the constructor default instead of
            // failing.
            val enabledKey = BundleFlagKeyDecoder.decode("", (EnabledBundleKeySeed.value() xor 0x6714).toShort())
            val enabledValue=if (bn.containsKey(enabledKey)) {
                bn.getBoolean(enabledKey)
            } else {
                true
            }
            return PageArgs31(pageValue,enabledValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): PageArgs31 {
            val pageKey = StatePageKeyDecoder.decode("", (PageKeySeed.value() xor 0x1a0c).toShort())
            val pageValue=if (handle.contains(pageKey)) {
                // Unlike fromBundle, a key that is present but maps to null throws
                // IllegalArgumentException; only an absent key uses the default.
                handle.get<Int>(pageKey) ?: throw IllegalArgumentException(nullPageMessage())
            } else {
                DefaultValues.DEFAULT_PAGE
            }
            val enabledKey = StateFlagKeyDecoder.decode("", (HandleKeySeed.value() xor 0x5245).toShort())
            val enabledValue=if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(nullEnabledMessage())
            } else {
                true
            }
            return PageArgs31(pageValue,enabledValue)
        }

        /**
         * The message is built only on the failure path, so successful reads do no decoding for
         * it.
         */
        private fun nullPageMessage(): String {
            val messageSeedA = (HandleKeySeed.value() xor 0xf21).toShort().toInt()
            val messageSeedB = (HandleKeySeed.value() xor 0xb54).toShort().toInt()
            return decodeString("") { code, index -> messageSeedA + index + code + messageSeedB }
        }

        private fun nullEnabledMessage(): String {
            val messageSeed = (PageKeySeed.value() xor 0x77ee).toShort().toInt()
            return decodeString("") { code, index ->
                code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (messageSeed + index))
            }
        }
    }
    /**
     * Both values are written unconditionally, under keys derived at call time from seed objects.
     */
    fun toBundle(): Bundle {
        val bn = Bundle()
        val pageKeySeedA = (DispatchSeed.value() xor 0x5365).toShort().toInt()
        val pageKeySeedB = (DispatchSeed.value() xor 0x1a2b).toShort().toInt()
        val pageKey = decodeString("") { code, index ->
            (KeyTable.values[index % KeyTable.values.size].toInt() xor (pageKeySeedA + pageKeySeedA + index * pageKeySeedB)) + code
        }
        bn.putInt(pageKey, this.page)
        val enabledKeySeed = (EnabledBundleKeySeed.value() xor 0x61e8).toShort()
        val enabledKey = DualShortDecoder.decode("", enabledKeySeed, (EnabledBundleKeySeed.value() xor 0x1b53).toShort())
        bn.putBoolean(enabledKey, this.enabled)
        return bn
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        val pageKey = HandlePageKeyDecoder.decode("", (PageHandleKeySeed.value() xor 0x23bf).toShort())
        handle[pageKey] = this.page
        val enabledKeySeedA = (HandleKeySeed.value() xor 0x1224).toShort().toInt()
        val enabledKeySeedB = (HandleKeySeed.value() xor 0x7d5).toShort().toInt()
        val enabledKey = decodeString("") { code, index ->
            code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * enabledKeySeedB + enabledKeySeedA))
        }
        handle[enabledKey] = this.enabled
        return handle
    }

    /**
     * Aliases that return the stored values unchanged.
     */
    val pageAlt: Int
        get() = this.page

    val enabledAlt: Boolean
        get() = this.enabled

    /**
     * Omitted parameters keep the current values.
     */
    fun copy(page: Int = this.page, enabled: Boolean = this.enabled): PageArgs31 {
        return PageArgs31(page, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing runtime classes rather than using an is check means only an exact PageArgs31
        // can be equal.
        if (other == null || other.javaClass != PageArgs31::class.java) {
            return false
        }
        val otherPageArgs = other as PageArgs31
        if (this.page != otherPageArgs.page) {
            return false
        }
        if (this.enabled != otherPageArgs.enabled) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For page 2 and enabled true this gives 2 * 31 + 1231 = 1293, since Boolean.hashCode is
        // 1231 for true.
        return (this.page.hashCode() * 31) + this.enabled.hashCode()
    }

    override fun toString(): String {
        // The output appends, in order, a decoded label, the page, a second decoded label, the
        // enabled flag and a decoded suffix.
        val builder = StringBuilder()
        val prefixSeedA = (LabelSeed.value() xor 0xf1a).toShort().toInt()
        val prefixSeedB = (LabelSeed.value() xor 0x5d7).toShort().toInt()
        val pagePrefix = decodeString("") { code, index -> code - (prefixSeedA + index) + prefixSeedB }
        builder.append(pagePrefix).append(this.page)
        val separatorSeedA = (LabelSeed.value() xor 0x4dc9).toShort().toInt()
        val separatorSeedB = (LabelSeed.value() xor 0x82c).toShort().toInt()
        val enabledPrefix = decodeString("") { code, index -> separatorSeedA + index + code - separatorSeedB }
        builder.append(enabledPrefix).append(this.enabled)
        val suffixSeed = (SuffixSeed.value() xor 0x5e8f).toShort().toInt()
        val suffix = decodeString("") { code, index -> code - (suffixSeed + suffixSeed + index) }
        return builder.append(suffix).toString()
    }
}
