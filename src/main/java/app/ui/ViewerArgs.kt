/*
 * Carries two screen arguments, an enabled flag and an integer position, between a navigation
 * destination and its callers through either a Bundle or a SavedStateHandle. Each conversion
 * method builds its string keys at runtime from a seed value and a character-shifting routine,
 * then reads or writes one entry per key. The readers fall back to true and
 * ResourceIds97.defaultPosition when a key is absent, and the SavedStateHandle reader rejects a
 * key that is present but holds null. The keys written by toBundle and toSavedStateHandle must
 * equal the keys the matching reader derives, or a round trip quietly yields the defaults.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor defaults match the fallbacks used by both readers, so a missing argument and a
 * no-argument construction produce the same value.
 */
data class ViewerArgs(
    val enabled: Boolean = true,
    val position: Int = ResourceIds97.defaultPosition,
) : NavArgs {

    @Suppress("unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewerArgs {
            // The class loader is set before any lookup so that parcelled values in the Bundle are
            // read with this class's loader.
            bundle.classLoader = ViewerArgs::class.java.classLoader
            // Argument keys are stored encoded and decoded at runtime.
            val enabled: Boolean
            val enabledKey = StringVault.reveal("", (AlphaSeed.value() xor 0x300a).toShort())
            // getBoolean is called only when the key exists, because Bundle.getBoolean returns
            // false for a missing key rather than the true default.
            if (bundle.containsKey(enabledKey)) {
                val result = bundle.getBoolean(enabledKey)
                enabled = result
            } else {
                enabled = true
            }

            val position: Int
            val positionOffset = (BetaSeed.value() xor 0x123a).toShort()
            // The array is sized by the UTF-16 length, which is never smaller than the number of
            // code points the loop writes, so the indexed stores stay in bounds.
            val positionCodes = IntArray("".length)
            val positionCursor = CodePointCursor("")
            var positionLength = 0
            while (positionCursor.hasMore()) {
                val codePoint = positionCursor.nextCodePoint()
                val glyph = Glyph.of(codePoint)
                val code = glyph.toCode(codePoint)
                // Each output code is the input code shifted up by the offset plus its index, so
                // the third code point with code c becomes fromCode(offset + 2 + c).
                positionCodes[positionLength] = glyph.fromCode(positionOffset + positionLength + code)
                positionLength++
            }
            val positionKey = String(positionCodes, 0, positionLength)
            if (bundle.containsKey(positionKey)) {
                val result = bundle.getInt(positionKey)
                position = result
            } else {
                position = ResourceIds97.defaultPosition
            }
            return ViewerArgs(enabled, position)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ViewerArgs {
            val enabled: Boolean
            val enabledOffset = (GammaSeed.value() xor 0x7fb5).toShort()
            val enabledStep = (GammaSeed.value() xor 0x424b).toShort()
            val enabledCodes = IntArray("".length)
            val enabledCursor = CodePointCursor("")
            var enabledLength = 0
            while (enabledCursor.hasMore()) {
                val codePoint = enabledCursor.nextCodePoint()
                val glyph = Glyph.of(codePoint)
                val code = glyph.toCode(codePoint)
                // Here the shift runs downward, so index 1 with code c becomes fromCode(c - offset
                // - 1 - step).
                enabledCodes[enabledLength] = glyph.fromCode(code - (enabledOffset + enabledLength) - enabledStep)
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            if (handle.contains(enabledKey)) {
                val result = handle.get<Boolean>(enabledKey)
                // A present key that holds null throws instead of falling back to the default, so
                // an explicit null cannot pass for a missing argument.
                if (result == null) {
                    // inv flips every bit of the xor result before toShort keeps the low 16 bits.
                    val messageOffset = (DeltaSeed.value() xor 0x44ad).inv().toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CodePointCursor("")
                    var messageLength = 0
                    while (messageCursor.hasMore()) {
                        val codePoint = messageCursor.nextCodePoint()
                        val glyph = Glyph.of(codePoint)
                        val code = glyph.toCode(codePoint)
                        // The offset is counted twice, so index 0 with code c becomes fromCode(2 *
                        // offset + c).
                        messageCodes[messageLength] = glyph.fromCode(messageOffset + messageOffset + messageLength + code)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                enabled = result
            } else {
                enabled = true
            }

            val position: Int
            val positionOffset = (EpsilonSeed.value() xor 0x3310).toShort()
            val positionStep = (EpsilonSeed.value() xor 0x7c91).toShort()
            val positionCodes = IntArray("".length)
            val positionCursor = CodePointCursor("")
            var positionLength = 0
            while (positionCursor.hasMore()) {
                val codePoint = positionCursor.nextCodePoint()
                val glyph = Glyph.of(codePoint)
                val code = glyph.toCode(codePoint)
                // Both the offset and the step are added, so index 2 with code c becomes
                // fromCode(offset + 2 + c + step).
                positionCodes[positionLength] = glyph.fromCode(positionOffset + positionLength + code + positionStep)
                positionLength++
            }
            val positionKey = String(positionCodes, 0, positionLength)
            if (handle.contains(positionKey)) {
                val result = handle.get<Int>(positionKey)
                if (result == null) {
                    val messageOffset = (DeltaSeed.value() xor -17980).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CodePointCursor("")
                    var messageLength = 0
                    while (messageCursor.hasMore()) {
                        val codePoint = messageCursor.nextCodePoint()
                        val glyph = Glyph.of(codePoint)
                        val code = glyph.toCode(codePoint)
                        // The table is reused cyclically by index modulo its size, so with four
                        // entries index 5 uses entry 1.
                        val tableValue = CipherTable.values[messageLength % CipherTable.values.size]
                        val shift = messageOffset + messageOffset + messageLength
                        // The shift is xored with the table entry before the code is added, which
                        // gives each index its own mask.
                        messageCodes[messageLength] = glyph.fromCode((shift xor tableValue.toInt()) + code)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                position = result
            } else {
                position = ResourceIds97.defaultPosition
            }
            return ViewerArgs(enabled, position)
        }
    }

    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key comes from a different decoding helper than the one fromBundle uses, and it
        // must still yield the same string or fromBundle falls back to true.
        val enabledKey = StringCipher.decipher("", (ZetaSeed.value() xor 0xdf9).toShort())
        result.putBoolean(enabledKey, enabled)
        val positionKey = StringCodec.decode(
            "",
            (EpsilonSeed.value() xor 0x449d).toShort(),
            (EpsilonSeed.value() xor 0x2ea8).toShort(),
        )
        result.putInt(positionKey, position)
        return result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val enabledOffset = (GammaSeed.value() xor 0x4d98).toShort()
        val enabledStep = (GammaSeed.value() xor 0x6bbb).toShort()
        val enabledCodes = IntArray("".length)
        val enabledCursor = CodePointCursor("")
        var enabledLength = 0
        while (enabledCursor.hasMore()) {
            val codePoint = enabledCursor.nextCodePoint()
            val glyph = Glyph.of(codePoint)
            val code = glyph.toCode(codePoint)
            // This uses xor rather than addition, so index 0 uses the offset unchanged and index 3
            // uses offset xor (3 * step).
            val shift = enabledOffset.toInt() xor (enabledLength * enabledStep)
            enabledCodes[enabledLength] = glyph.fromCode(shift + code)
            enabledLength++
        }
        // Both values are stored unconditionally, so the returned handle holds an entry under each
        // derived key even when the values equal the defaults.
        result.set(String(enabledCodes, 0, enabledLength), enabled)
        val positionKey = StringUnscrambler.unscramble("", (EtaSeed.value() xor 0x3bb6).toShort())
        result.set(positionKey, position)
        return result
    }
}
