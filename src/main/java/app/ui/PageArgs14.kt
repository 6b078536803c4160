/*
 * Carries two navigation arguments, an Int page and a Boolean enabled, and moves them to and from
 * a Bundle or a SavedStateHandle. Every key string is rebuilt at run time from seed values mixed
 * with constants, either through helper decoders or through inline code-point loops. A reader
 * finds a stored value only when it rebuilds the same key the writer used. When a key is absent,
 * the readers fall back to DefaultValues.DEFAULT_PAGE or true.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults equal the readers' fallbacks, so an absent key and an omitted constructor
 * argument give the same value.
 */
data class PageArgs14(
    val page: Int = DefaultValues.DEFAULT_PAGE,
    val enabled: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // Argument keys are stored encoded and rebuilt code point by code point
        val base = (CipherSeed.value() xor 0x5a6c).toShort().toInt()
        val step = (CipherSeed.value() xor 0x3907).toShort().toInt()
        // The array is sized by the source's char count, which is never less than its code-point
        // count, so count stays in bounds.
        val pageKey = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val c = cursor.nextCodePoint()
            val codec = CharCodec.of(c)
            // The added shift is a KeyTable.KEYS entry, cycled by count % size, XOR (2*base +
            // count*step). For base 3, step 5 and count 2, that is the key entry XOR 16.
            pageKey[count] = codec.fromValue(
                codec.toValue(c) + (KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (base + base + count * step))
            )
            count++
        }
        // Only the first count entries become code points of the key.
        putInt(String(pageKey, 0, count), page)
        val first = KeySeed.value()
        val second = KeySeed.value()
        putBoolean(
            StringDecoderB.decodeKey("", (first xor 0x1f0a).toShort(), (second xor 0x7bac).toShort()),
            enabled
        )
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(ComposeHelpers.decryptString("", (MaskSeed.value() xor 0x5521).toShort()), page)
        val base = (CipherSeed.value() xor 0x610c).toShort().toInt()
        val step = (CipherSeed.value() xor 0x12bb).toShort().toInt()
        val enabledKey = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val c = cursor.nextCodePoint()
            val codec = CharCodec.of(c)
            enabledKey[count] = codec.fromValue(
                codec.toValue(c) - (KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (count * step + base))
            )
            count++
        }
        set(String(enabledKey, 0, count), enabled)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs14 {
            // Set before any read, so values the bundle unparcels use this class's loader.
            bundle.classLoader = PageArgs14::class.java.classLoader
            val pageKey = StringDecoder10.decodeKey("", (ShiftSeed.value() xor 0x3cbc).toShort())
            // getInt returns 0 for a missing key, so the check is what makes DEFAULT_PAGE the
            // fallback.
            val page = if (bundle.containsKey(pageKey))
                bundle.getInt(pageKey) else DefaultValues.DEFAULT_PAGE
            val offset = (OffsetSeed.value() xor 0x423c).toShort().toInt()
            val encoded = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.nextCodePoint()
                val codec = CharCodec.of(c)
                // The shift here uses no key table, only offset XOR count. For offset 5 and count
                // 3 it is 6.
                encoded[count] = codec.fromValue(codec.toValue(c) - (offset xor count))
                count++
            }
            val enabledKey = String(encoded, 0, count)
            // getBoolean returns false for a missing key, so the check keeps true as the fallback.
            val enabled = bundle.containsKey(enabledKey)
                .let { if (it) bundle.getBoolean(enabledKey) else true }
            return PageArgs14(page, enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): PageArgs14 {
            val pageKey = StringDecoder2.decodeKey("", (KeySeed.value() xor 0x68e0).toShort())
            val page = if (handle.contains(pageKey)) {
                // A key that is present but holds null throws instead of falling back to the
                // default.
                handle.get<Int>(pageKey) ?: run {
                    val first = (KeySeed.value() xor 0x1ed5).toShort()
                    val second = (KeySeed.value() xor 0x43e1).toShort()
                    throw IllegalArgumentException(EventScreens2.decodeKey("", first, second))
                }
            } else DefaultValues.DEFAULT_PAGE
            val enabledKey = KeyStringDecoder.decodeKey("", (KeySeed.value() xor 0x550f).toShort())
            val enabled = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey) ?: run {
                    val offset = (OffsetSeed.value() xor 0xe94).toShort().toInt()
                    val encoded = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val c = cursor.nextCodePoint()
                        val codec = CharCodec.of(c)
                        encoded[count] = codec.fromValue(
                            codec.toValue(c) - (KeyTable.KEYS[count % KeyTable.KEYS.size].toInt() xor (offset + count))
                        )
                        count++
                    }
                    throw IllegalArgumentException(String(encoded, 0, count))
                }
            } else true
            return PageArgs14(page, enabled)
        }
    }
}
