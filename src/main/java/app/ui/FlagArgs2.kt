/*
 * Holds three navigation arguments, two booleans and an int, and moves them into and out of a
 * Bundle or a SavedStateHandle. Each writer and reader builds its keys at runtime. It combines a
 * seed value with a constant and passes the result through decodeString or one of the decoder
 * objects, instead of using a literal name. The readers fall back to the same defaults the
 * constructor declares whenever a key is absent, so a missing entry gives the same object as an
 * omitted argument.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must stay equal to the fallbacks in fromBundle and fromSavedStateHandle, or an
 * absent key would read differently from an omitted constructor argument.
 */
data class FlagArgs2(
    val flag: Boolean = true,
    val level: Int = DefaultValues.DEFAULT_LEVEL,
    val other: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // toShort().toInt() keeps only the low 16 bits and sign-extends them, so a combined value
        // of 0x18000 becomes -32768.
        val flagMask = (KeySeed.value() xor 0x6799).toShort().toInt()
        // The lambda adds a mask mixed with the position to each code point value, so the same
        // input character is shifted differently at each index.
        __result.putBoolean(decodeString("") { index, value -> (flagMask xor index) + value }, flag)
        val levelMask = (ShiftSeed.value() xor 0xfffff323.toInt()).toShort().toInt()
        __result.putInt(decodeString("") { index, value -> levelMask + levelMask + levelMask + index + value }, level)
        __result.putBoolean(LabelDecoder.decode("", (MaskSeed.value() xor 0x3740).toShort()), other)
        return __result
    }

    /**
     * Keys here are computed with their own seeds and lambdas, independently of toBundle, so this
     * container's entries are written under names derived separately.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        val flagMask = (ShiftSeed.value() xor 0x4d30.inv()).toShort().toInt()
        __result[decodeString("") { index, value -> value - (flagMask xor index) }] = flag
        val levelMask = (OffsetSeed.value() xor 0x521d).toShort().toInt()
        val levelOffset = (OffsetSeed.value() xor 0x54a2).toShort().toInt()
        __result[decodeString("") { index, value -> value - (levelMask + index) - levelOffset }] = level
        val otherMask = (OffsetSeed.value() xor 0x4e39).toShort().toInt()
        __result[decodeString("") { index, value -> otherMask + otherMask + index + value }] = other
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlagArgs2 {
            // Set before any read, so that any value that needs class loading resolves through
            // this class's loader.
            bundle.classLoader = FlagArgs2::class.java.classLoader
            val flagMask = (KeySeed.value() xor 0x791d).toShort().toInt()
            // keyAt mixes a table entry into each position, so the key also depends on KeyTable.
            val flagKey = decodeString("") { index, value -> value - (keyAt(index) xor (flagMask + index)) }
            val __flag : Boolean
            // Checking containsKey first matters because getBoolean returns false for an absent
            // key, which would override the true default.
            if (bundle.containsKey(flagKey)) {
                __flag = bundle.getBoolean(flagKey)
            } else {
                __flag = true
            }
            val levelMask = (MaskSeed.value() xor 0x7eda).toShort().toInt()
            val levelStep = (MaskSeed.value() xor 0x166b).toShort().toInt()
            val levelKey = decodeString("") { index, value ->
                (keyAt(index) xor (levelMask + levelMask + index * levelStep)) + value
            }
            val __level : Int
            if (bundle.containsKey(levelKey)) {
                __level = bundle.getInt(levelKey)
            } else {
                __level = DefaultValues.DEFAULT_LEVEL
            }
            val otherKey = KeyDecoder.decode("", (ShiftSeed.value() xor -26039).toShort(),
                (ShiftSeed.value() xor -22951).toShort())
            val __other : Boolean
            if (bundle.containsKey(otherKey)) {
                __other = bundle.getBoolean(otherKey)
            } else {
                __other = true
            }
            return FlagArgs2(__flag, __level, __other)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlagArgs2 {
            val flagMask = (OffsetSeed.value() xor 0x68d5).toShort().toInt()
            val flagStep = (OffsetSeed.value() xor 0x401f).toShort().toInt()
            val flagKey = decodeString("") { index, value -> value - (keyAt(index) xor (index * flagStep + flagMask)) }
            val __flag : Boolean?
            if (savedStateHandle.contains(flagKey)) {
                // contains is true even when the stored value is null, and that case throws
                // instead of falling back to the default.
                __flag = savedStateHandle[flagKey]
                if (__flag == null) {
                    val messageMask = (MessageSeed.value() xor 0x6b19).toShort().toInt()
                    val messageOffset = (MessageSeed.value() xor 0x22c6).toShort().toInt()
                    throw IllegalArgumentException(decodeString("") { index, value ->
                        value - (messageMask + index) + messageOffset
                    })
                }
            } else {
                __flag = true
            }
            // Two separately derived shorts feed NameDecoder, and both come from XorSeed.
            val levelKey = NameDecoder.decode("", (XorSeed.value() xor 0x9b5).toShort(),
                (XorSeed.value() xor 0x38b8).toShort())
            val __level : Int?
            if (savedStateHandle.contains(levelKey)) {
                __level = savedStateHandle[levelKey]
                if (__level == null) {
                    throw IllegalArgumentException(MessageDecoder.decode("", (KeySeed.value() xor 0x6cb1).toShort()))
                }
            } else {
                // Same fallback as the constructor default for level.
                __level = DefaultValues.DEFAULT_LEVEL
            }
            val otherMask = (KeySeed.value() xor 0x20f2).toShort().toInt()
            val otherKey = decodeString("") { index, value -> value - (otherMask + otherMask + otherMask + index) }
            val __other : Boolean?
            if (savedStateHandle.contains(otherKey)) {
                __other = savedStateHandle[otherKey]
                if (__other == null) {
                    throw IllegalArgumentException(TextDecoder.decode("", (XorSeed.value() xor 0x3463).toShort(),
                        (XorSeed.value() xor 0x689b).toShort()))
                }
            } else {
                __other = true
            }
            return FlagArgs2(__flag, __level, __other)
        }
    }
}

// Decodes an obfuscated string code point by code point; transform maps each decoded value by its index.
private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the code point count. A surrogate
    // pair fills two chars but one slot, so the final String uses only the first index entries.
    val codes = IntArray(encoded.length)
    val reader = CodePointIterator(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // Each code point picks its own codec, so transform works on codec-relative values and the
        // result is mapped back through that same codec.
        val codec = CharCodec.forCodePoint(codePoint)
        codes[index] = codec.fromValue(transform(index, codec.toValue(codePoint)))
        index++
    }
    return String(codes, 0, index)
}

/**
 * The modulo wraps the index over the table, so with four keys index 5 reads entry 1.
 */
private fun keyAt(index: Int): Int = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
