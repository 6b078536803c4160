/*
 * Holds the two navigation arguments of the main screen, a flag and a page index, and moves them
 * to and from a Bundle or a SavedStateHandle. Each writer and reader works out the argument keys
 * at run time, by a decoder object or by an inline loop seeded from a value XORed with a constant.
 * The readers fall back to true and DefaultValues.PAGE_INDEX when a key is absent, so a key that
 * differs from the writer's makes the reader return the default.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both properties have defaults, so MainScreenArgs() equals what either reader returns for an
 * empty source.
 */
data class MainScreenArgs(
    val enabled: Boolean = true,
    val pageIndex: Int = DefaultValues.PAGE_INDEX
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The XOR result is cut to its low 16 bits by toShort before it is passed as the decoder's
        // seed.
        result.putBoolean(KeyDecoder.decode("", (DecodeSeed.value() xor 0x1254).toShort()), enabled)
        // Decodes the key of the page index argument
        val pageIndexKey = run {
            // Both values come from the same StringMask value XORed with different constants, so
            // they usually differ.
            val shift = (StringMask.value() xor 0x411).toShort()
            val mask = (StringMask.value() xor 0x618c).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                // Each code is lowered by shift plus its position and then by mask; with shift 3,
                // mask 1 and code 100 at index 2 the result is 100 - 5 - 1 = 94.
                codes[index] = codec.fromCode(codec.toCode(c) - (shift + index) - mask)
                index++
            }
            // Only the first index entries are used, so the string has exactly one code point per
            // character read.
            String(codes, 0, index)
        }
        result.putInt(pageIndexKey, pageIndex)
        return result
    }

    /**
     * Stores the same two values as toBundle but derives its keys by different formulas.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Decodes the key of the enabled argument
        val enabledKey = run {
            val shift = (CipherSalt.value() xor 0xffff97dc.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                // Here shift is added twice along with the position; with shift 3 and code 100 at
                // index 2 the new code is 108.
                codes[index] = codec.fromCode(shift + shift + index + codec.toCode(c))
                index++
            }
            String(codes, 0, index)
        }
        result.set(enabledKey, enabled)
        // Decodes the key of the page index argument
        val pageIndexKey = run {
            val shift = (CodeOffset.value() xor 0x1ed4).toShort()
            val offset = (CodeOffset.value() xor 0x435e).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                // With shift 3, offset 1 and code 100 at index 2 the new code is 3 + 2 + 100 + 1 =
                // 106.
                codes[index] = codec.fromCode(shift + index + codec.toCode(c) + offset)
                index++
            }
            String(codes, 0, index)
        }
        result.set(pageIndexKey, pageIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainScreenArgs {
            // The class loader is set before anything is read from the bundle.
            bundle.classLoader = MainScreenArgs::class.java.classLoader
            // Decodes the key of the enabled argument
            val enabledKey = run {
                val shift = (CharShift.value() xor 0x1daa).toShort()
                val mask = (CharShift.value() xor 0x75ba).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // With shift 3, mask 1 and code 100 at index 2 the new code is 3 + 2 + 100 - 1
                    // = 104.
                    codes[index] = codec.fromCode(shift + index + codec.toCode(c) - mask)
                    index++
                }
                String(codes, 0, index)
            }
            val __enabled: Boolean
            // containsKey is checked first because getBoolean would return false for a missing
            // key, not the default of true.
            if (bundle.containsKey(enabledKey)) {
                __enabled = bundle.getBoolean(enabledKey)
            } else {
                __enabled = true
            }
            // The page index key comes from a different decoder than the one toBundle uses.
            val pageIndexKey = ArgKeyDecoder.decode("", (KeyMask.value() xor 0x7aa).toShort())
            val __pageIndex: Int
            if (bundle.containsKey(pageIndexKey)) {
                __pageIndex = bundle.getInt(pageIndexKey)
            } else {
                __pageIndex = DefaultValues.PAGE_INDEX
            }
            return MainScreenArgs(__enabled, __pageIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainScreenArgs {
            // This decoder takes two seeds, both derived from DecodeSeed with different constants.
            val enabledKey = PairKeyDecoder.decode(
                "",
                (DecodeSeed.value() xor 0x69d).toShort(),
                (DecodeSeed.value() xor 0x3c17).toShort()
            )
            val __enabled: Boolean
            if (savedStateHandle.contains(enabledKey)) {
                // A key that is present but holds null throws instead of using the default, unlike
                // a missing key.
                __enabled = savedStateHandle.get(enabledKey)
                    ?: throw IllegalArgumentException(
                        MessageDecoder.decode("", (DecodeSeed.value() xor 0x3322).toShort())
                    )
            } else {
                __enabled = true
            }
            val pageIndexKey = HandleKeyDecoder.decode("", (CodeOffset.value() xor 0x713c).toShort())
            val __pageIndex: Int
            if (savedStateHandle.contains(pageIndexKey)) {
                // As with the flag, a stored null page index throws, while a missing key gives
                // DefaultValues.PAGE_INDEX.
                __pageIndex = savedStateHandle.get<Int>(pageIndexKey) ?: run {
                    // Decodes the message for a missing page index
                    val shift = (CipherSalt.value() xor 0xffffa3dd.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.forChar(c)
                        // The message's codes are only raised by shift plus position, with no
                        // mask, before the exception is thrown.
                        codes[index] = codec.fromCode(shift + index + codec.toCode(c))
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
            } else {
                __pageIndex = DefaultValues.PAGE_INDEX
            }
            return MainScreenArgs(__enabled, __pageIndex)
        }
    }
}
