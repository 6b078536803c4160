/*
 * Holds a screen's two navigation arguments, an enabled flag and a page number, and converts them
 * to and from a Bundle and a SavedStateHandle. Each conversion builds its key strings at runtime:
 * it passes an encoded string through decodeKey with a per-character shift, or through a cipher
 * object. The shift comes from a seed value XORed with a constant and cut to Short. Reads fall
 * back to the constructor defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs31(
    val enabled: Boolean = true,
    val page: Int = ResourceIds97.defaultPage
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs31 {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ScreenArgs31::class.java.classLoader
            // toShort().toInt() keeps only the low 16 bits, sign-extended, so 0x18000 becomes
            // -32768.
            val flagKey = (FlagSeed.get() xor 0x5CAD).toShort().toInt()
            // The shift for each character adds twice flagKey and the index, then XORs with a
            // table entry picked cyclically by index modulo the table size.
            val enabledKey = decodeKey("") { code, index ->
                ((flagKey + flagKey + index) xor CipherKeys.table[index % CipherKeys.table.size].toInt()) + code
            }
            // An absent key yields true, matching the constructor default.
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            val pageKey = ArgKeyCipher.decode("", (ValueSeed.get() xor -5741).toShort())
            return ScreenArgs31(
                    enabled = enabled,
                    page = if (bundle.containsKey(pageKey)) bundle.getInt(pageKey)
                    else ResourceIds97.defaultPage)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs31 {
            val keyBase = (KeySeed.get() xor 0x37AA).toShort().toInt()
            val keyStep = (KeySeed.get() xor 0x42A0).toShort().toInt()
            val enabledKey = decodeKey("") { code, index -> ((index * keyStep) xor keyBase) + code }
            // A key that is present but holds null throws IllegalArgumentException, whose message
            // is also decoded at runtime.
            val enabled = if (handle.contains(enabledKey)) handle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(FlagErrorCipher.decode(
                            "", (MessageSeed.get() xor 0x5ACC).toShort()))
            else true
            val pageKey = PageKeyCipher.decode(
                    "", (HandleSeed.get() xor 0x1145).toShort(), (HandleSeed.get() xor 0x595F).toShort())
            // Same rule as the flag: an absent key gives the default page, and a stored null
            // throws.
            val page = if (handle.contains(pageKey)) handle.get<Int>(pageKey)
                    ?: throw IllegalArgumentException(PageErrorCipher.decode(
                            "", (ValueSeed.get() xor -22921).toShort(), (ValueSeed.get() xor -7356).toShort()))
            else ResourceIds97.defaultPage
            return ScreenArgs31(
                    enabled = enabled,
                    page = page)
        }
    }

    /**
     * Both keys are always written, even when the values equal their defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        val keyBase = (KeySeed.get() xor 0x5995).toShort().toInt()
        val keyOffset = (KeySeed.get() xor 0x3A40).toShort().toInt()
        result.putBoolean(decodeKey("") { code, index -> keyBase + index + code - keyOffset }, enabled)
        result.putInt(PageOutKeyCipher.decode("", (DispatchSeed.get() xor 0x7148).toShort()), page)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val keyBase = (KeySeed.get() xor 0x08DE).toShort().toInt()
        result.set(
                decodeKey("") { code, index -> code - (keyBase * 3 + index) },
                enabled
        )
        val keyMask = (ValueSeed.get() xor 0xB5EB).toShort().toInt()
        val keyStep = (ValueSeed.get() xor -1441).toShort().toInt()
        result.set(decodeKey("") { code, index -> code - ((index * keyStep) xor keyMask) }, page)
        return result
    }
}

// Decodes an obfuscated key: each code point is mapped to a value, shifted by [shift] and mapped back.
private inline fun decodeKey(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The array has one slot per char, and the loop fills only as many as the reader returns.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = GlyphMapper.of(codePoint)
        // Each code point is turned into a value by its mapper, shifted using its position, then
        // mapped back by that same mapper.
        codePoints[index] = mapper.fromValue(shift(mapper.toValue(codePoint), index))
        index++
    }
    // Only the first index entries, the ones filled, form the result.
    return String(codePoints, 0, index)
}
