/*
 * Carries a screen's four navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. Every key, the default name and each toString label is built at run time from
 * a literal plus one or two seed-derived integers passed to a decoder. A value round-trips only if
 * the writer and reader compute the same key. toBundle and fromBundle share the private key
 * helpers and an identical inline count-key call. The SavedStateHandle pair builds its keys inline
 * with its own transforms. Missing entries fall back to defaults, and decodeText at the bottom
 * does the per-character work.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Data arguments container for Screen.
 * Provides access to navigation arguments with Bundle and SavedStateHandle support.
 */
public data class ScreenArgsValue(
    val name: String = StringDecoder11.unscramble(
        "",
        (SeedProvider2.seed() xor 0x356f).toShort(),
        (SeedProvider2.seed() xor 0xaf9).toShort()
    ),
    val enabled: Boolean = false,
    val visible: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT
) : NavArgs {
    /**
     * Serializes arguments to a Bundle.
     */
    fun toBundle(): Bundle = android.os.Bundle().apply {
        // The key comes from bundleNameKey, the same helper fromBundle reads with, so both sides
        // agree on it.
        putString(bundleNameKey(), this@ScreenArgsValue.name)
        putBoolean(bundleEnabledKey(), this@ScreenArgsValue.enabled)
        putBoolean(bundleVisibleKey(), this@ScreenArgsValue.visible)
        // The count key is computed inline, and fromBundle repeats the identical call with the
        // same seed constants, so a change here must be made there too.
        putInt(
            StringDecoder15.decodeString(
                "",
                (PadSeed.seed() xor 0x661f).toShort(),
                (PadSeed.seed() xor 0x72bc).toShort()
            ),
            this@ScreenArgsValue.count
        )
    }

    /**
     * Serializes arguments to SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle = androidx.lifecycle.SavedStateHandle().apply {
        // Each seed xor constant is cut to 16 bits by toShort and sign-extended by toInt: 0x12345
        // keeps 0x2345, and 0x8001 becomes -32767.
        val nameOffset = (SaltSeed.seed() xor 0x6ecc).toShort().toInt()
        val nameStep = (SaltSeed.seed() xor 0x6a37).toShort().toInt()
        // The lambda gets each decoded character value and its position; here the position times
        // nameStep, xored with nameOffset, is added to the character.
        this[decodeText("") { code, index -> ((index * nameStep) xor nameOffset) + code }] = this@ScreenArgsValue.name
        this[KeyDecoder.decode("", (OffsetSeed.seed() xor 0x3a8c).toShort())] = this@ScreenArgsValue.enabled
        this[StringDecoder11.unscramble(
            "",
            (OffsetSeed.seed() xor 0x293).toShort(),
            (OffsetSeed.seed() xor 0x77fd).toShort()
        )] = this@ScreenArgsValue.visible
        val countOffset = (SeedProvider2.seed() xor 0x78de).toShort().toInt()
        val countBias = (SeedProvider2.seed() xor 0x4b16).toShort().toInt()
        // Each character is shifted down by countOffset plus its position, then up by countBias.
        this[decodeText("") { code, index -> code - (countOffset + index) + countBias }] = this@ScreenArgsValue.count
    }

    /**
     * Replaces the data-class toString by appending a decoded label before each field in
     * declaration order, then a decoded suffix; each label uses its own seed and transform.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val nameOffset = (KeySeed.seed() xor 0x230c).toShort().toInt()
        val nameBias = (KeySeed.seed() xor 0x6bcb).toShort().toInt()
        builder.append(decodeText("") { code, index -> nameOffset + index + code - nameBias }).append(name)
        // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps the low
        // 32 bits, giving a negative Int before the xor.
        val enabledOffset = (MaskSeed.seed() xor 0xffff8a18.toInt()).toShort().toInt()
        builder.append(decodeText("") { code, index -> code - (enabledOffset + enabledOffset + index) }).append(enabled)
        val visibleOffset = (PadSeed.seed() xor 0x708b).toShort().toInt()
        builder.append(decodeText("") { code, index -> code - (3 * visibleOffset + index) }).append(visible)
        val countOffset = (CipherSeed.seed() xor 0x4da5).toShort().toInt()
        val countStep = (CipherSeed.seed() xor 0x25ba).toShort().toInt()
        builder.append(decodeText("") { code, index -> code - (countOffset xor (index * countStep)) }).append(count)
        val suffixMask = (MaskSeed.seed() xor 0xffff9f65.toInt()).toShort().toInt()
        builder.append(decodeText("") { code, index -> (suffixMask xor index) + code })
        return builder.toString()
    }

    /**
     * fromBundle relies on Bundle's typed getters, so a missing enabled reads false, visible true,
     * count DefaultValues.DEFAULT_COUNT, and a missing or null name takes the constructor's
     * decoded default.
     */
    public companion object {
        /**
         * Deserializes arguments from a Bundle.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScreenArgsValue = ScreenArgsValue(
            name = bundle.getString(bundleNameKey()) ?: StringDecoder11.unscramble(
                "",
                (SeedProvider2.seed() xor 0x356f).toShort(),
                (SeedProvider2.seed() xor 0xaf9).toShort()
            ),
            enabled = bundle.getBoolean(bundleEnabledKey()),
            visible = bundle.getBoolean(bundleVisibleKey(), true),
            count = bundle.getInt(
                StringDecoder15.decodeString(
                    "",
                    (PadSeed.seed() xor 0x661f).toShort(),
                    (PadSeed.seed() xor 0x72bc).toShort()
                ),
                DefaultValues.DEFAULT_COUNT
            )
        )

        /**
         * Deserializes arguments from SavedStateHandle.
         */
        @JvmStatic
        public fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgsValue {
            // Every field follows one pattern: an absent key gives the default, a present key
            // holding null throws IllegalArgumentException with a decoded message, and otherwise
            // the stored value is used.
            val nameOffset = (SaltSeed.seed() xor 0xf44).toShort().toInt()
            val nameKey = decodeText("") { code, index -> code - (nameOffset + nameOffset + index) }
            // The fallback name comes from TextDecoder, not from the StringDecoder11 call used by
            // the constructor and fromBundle.
            val name = if (handle.contains(nameKey)) {
                handle.get<String>(nameKey) ?: throw IllegalArgumentException(
                    StringDecoder4.decodeString("", (MaskSeed.seed() xor 0x1d4b).inv().toShort())
                )
            } else TextDecoder.decode(
                "",
                (OffsetSeed.seed() xor 0x7052).toShort(),
                (OffsetSeed.seed() xor 0x3aee).toShort()
            )

            val enabledOffset = (ShiftSeed.seed() xor 0x6d3d).toShort().toInt()
            val enabledKey = decodeText("") { code, index -> (enabledOffset xor index) + code }
            val enabled = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey) ?: run {
                    val messageOffset = (PadSeed.seed() xor 0x7a4f).toShort().toInt()
                    throw IllegalArgumentException(decodeText("") { code, index -> 3 * messageOffset + index + code })
                }
            } else false

            val visibleOffset = (KeySeed.seed() xor 0x4536).toShort().toInt()
            val visibleKey = decodeText("") { code, index -> visibleOffset + index + code }
            val visible = if (handle.contains(visibleKey)) {
                handle.get<Boolean>(visibleKey) ?: run {
                    val messageMask = (SaltSeed.seed() xor 0x6975).toShort().toInt()
                    throw IllegalArgumentException(decodeText("") { code, index -> code - (messageMask xor index) })
                }
            } else true

            val countOffset = (PadSeed.seed() xor 0x75f8).toShort().toInt()
            val countBias = (PadSeed.seed() xor 0x3dd0).toShort().toInt()
            val countKey = decodeText("") { code, index -> code - (countOffset + index) - countBias }
            val count = if (handle.contains(countKey)) {
                handle.get<Int>(countKey) ?: run {
                    val messageOffset = (CipherSeed.seed() xor 0x7f45).toShort().toInt()
                    throw IllegalArgumentException(decodeText("") { code, index -> messageOffset + messageOffset + index + code })
                }
            } else DefaultValues.DEFAULT_COUNT

            // Values are passed positionally in constructor order: name, enabled, visible, count.
            return ScreenArgsValue(name, enabled, visible, count)
        }

        /**
         * Used by both toBundle and fromBundle; adds offset, bias and the position to each
         * character.
         */
        private fun bundleNameKey(): String {
            val offset = (SaltSeed.seed() xor 0x619c).toShort().toInt()
            val bias = (SaltSeed.seed() xor 0x641d).toShort().toInt()
            return decodeText("") { code, index -> offset + index + code + bias }
        }

        private fun bundleEnabledKey(): String {
            val offset = (ShiftSeed.seed() xor 0x334a).toShort().toInt()
            // The mask cycles through XorKeys.table by position, so keys longer than the table
            // reuse its entries; an empty table makes the modulo throw ArithmeticException.
            return decodeText("") { code, index ->
                val mask = XorKeys.table[index % XorKeys.table.size].toInt()
                ((offset + offset + index) xor mask) + code
            }
        }

        private fun bundleVisibleKey(): String {
            val offset = (ShiftSeed.seed() xor 0xee2).toShort().toInt()
            return decodeText("") { code, index ->
                val mask = XorKeys.table[index % XorKeys.table.size].toInt()
                // Unlike bundleEnabledKey, this subtracts the masked term and uses the offset once
                // rather than doubled.
                code - ((offset + index) xor mask)
            }
        }
    }
}

/**
 * Decodes an encoded string character by character; [transform] maps each decoded
 * character value and its position to the output character value.
 */
private inline fun decodeText(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The encoded length is the upper bound, so the iterator must yield no more values than that;
    // unused slots are dropped by the count passed to String.
    val codePoints = IntArray(encoded.length)
    val iterator = EncodedStringIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val raw = iterator.next()
        // A codec is chosen for each raw value, and that same codec decodes before the transform
        // and re-encodes after it.
        val codec = CharCodec.forCode(raw)
        codePoints[index] = codec.encode(transform(codec.decode(raw), index))
        index++
    }
    // Builds the result from code points using only the first index entries; an invalid code point
    // throws IllegalArgumentException.
    return String(codePoints, 0, index)
}
