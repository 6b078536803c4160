/*
 * PageArgs6 carries three navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. Each key string is computed at call time, either by unmask with a per-argument
 * formula or by a helper decoder fed 16-bit seeds. A value survives a round trip only if the key
 * computed on write equals the key computed on read. Absent keys fall back to the constructor
 * defaults, and fromSavedStateHandle throws IllegalArgumentException when a key is present but
 * maps to null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Rebuilds a masked key one code point at a time; step maps the decoded code point and its index to the output value.
private inline fun unmask(encoded: String, step: (Int, Int) -> Int): String {
    // The array is sized by UTF-16 length, which is an upper bound on the count of values read.
    // Only the prefix filled up to index becomes the string.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // The step lambda works on decoded values, and the codec chosen for each input code point
        // re-encodes the result.
        codePoints[index] = codec.encode(step(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

/**
 * The defaults here match the fallbacks used by fromBundle and fromSavedStateHandle.
 */
data class PageArgs6(
    val enabled: Boolean = true,
    val pageIndex: Int = DefaultValues.pageIndex,
    val withAnimation: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // toShort().toInt() keeps the low 16 bits and sign-extends them. For example, 0x9000
        // becomes -28672, while 0x1234 stays 4660.
        val enabledBase = (KeySeed.value() xor 0x3bb0).toShort().toInt()
        val enabledOffset = (KeySeed.value() xor 0x348a).toShort().toInt()
        // Position i subtracts enabledBase + i + enabledOffset, so the subtrahend grows by one per
        // position.
        result.putBoolean(unmask("") { code, index -> code - (enabledBase + index) - enabledOffset }, this.enabled)
        result.putInt(NoticeComposables.decodeKey("", (KeyOffset.value() xor 0x7514).toShort()),this.pageIndex)
        result.putBoolean(StringDecoderB.decodeKey("", (KeyShift.value() xor 0x4bac).toShort(), (KeyShift.value() xor 0x2d1e).toShort()), this.withAnimation)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringDecoder5.decodeKey("", (KeySeed.value() xor 0x17a7).toShort())] = this.enabled
        val pageIndexBase = (KeySalt.value() xor 0x2527).toShort().toInt()
        // The table entry cycles with index % size. With four entries, index 5 uses entry 1. The
        // table must be non-empty, or the modulo throws ArithmeticException.
        result[unmask("") { code, index ->
            code - ((pageIndexBase + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
        }] = this.pageIndex
        result[StringDecoder15.decodeKey("", (KeySeed.value() xor 0x2662).toShort(), (KeySeed.value() xor 0x6889).toShort())] = this.withAnimation
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs6 {
            // The bundle's class loader is set before any value is read.
            bundle.classLoader = PageArgs6::class.java.classLoader
            val enabledBase = (KeySeed.value() xor 0x2533).toShort().toInt()
            val enabledStep = (KeySeed.value() xor 0x3869).toShort().toInt()
            // With enabledStep 3 and enabledBase 10, index 2 yields 16 before the XOR with the
            // table entry.
            val enabledKey = unmask("") { code, index ->
                code - ((index * enabledStep + enabledBase) xor KeyTable.values[index % KeyTable.values.size].toInt())
            }
            val _enabled : Boolean
            // containsKey separates a missing key from a stored false, so a missing key gets the
            // default true.
            if (bundle.containsKey(enabledKey))
            {
                _enabled = bundle.getBoolean(enabledKey)
            } else {
                _enabled = true
            }

            val pageIndexBase = (KeyMask.value() xor 0x23a5).toShort().toInt()
            val pageIndexOffset = (KeyMask.value() xor 0x71fe).toShort().toInt()
            // Position i subtracts pageIndexBase + i, then adds pageIndexOffset back.
            val pageIndexKey = unmask("") { code, index -> code - (pageIndexBase + index) + pageIndexOffset }
            val _pageIndex : Int
            if (bundle.containsKey(pageIndexKey))
            {
                _pageIndex = bundle.getInt(pageIndexKey)
            } else {
                _pageIndex = DefaultValues.pageIndex
            }

            val withAnimationBase = (KeySalt.value() xor 0x2596).toShort().toInt()
            val withAnimationOffset = (KeySalt.value() xor 0x6606).toShort().toInt()
            // Unlike the other keys, this formula adds base + index and subtracts the offset.
            val withAnimationKey = unmask("") { code, index -> (withAnimationBase + index) + code - withAnimationOffset }
            val _withAnimation: Boolean
            if (bundle.containsKey(withAnimationKey)) {
                _withAnimation = bundle.getBoolean(withAnimationKey)
            } else {
                _withAnimation = true
            }

            return PageArgs6(
                _enabled,
                _pageIndex,_withAnimation
            )
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs6 {
            val enabledBase = (KeySeed.value() xor 0x1e15).toShort().toInt()
            // The base counts three times. With base 5, index 2 subtracts 17.
            val enabledKey = unmask("") { code, index -> code - (enabledBase + enabledBase + enabledBase + index) }
            val _enabled : Boolean?
            if (savedStateHandle.contains(enabledKey)) {
                // A key that is present but mapped to null is rejected, not defaulted.
                _enabled = savedStateHandle[enabledKey]
                if (_enabled == null) {
                    throw IllegalArgumentException(StringDecoder11.unscramble("", (KeySeed.value() xor 0x4acc).toShort(), (KeySeed.value() xor 0x022a).toShort()))
                }
            } else {
                _enabled = true
            }
            // This key comes from a helper decoder with one seed, not from unmask.
            val pageIndexKey = StringDecoder14.decodeString("", (KeyMask.value() xor 0x1592).toShort())
            val _pageIndex : Int?
            if (savedStateHandle.contains(pageIndexKey)) {
                _pageIndex = savedStateHandle[pageIndexKey]
                if (_pageIndex == null) {
                    throw IllegalArgumentException(StringDecoder16.decodeKey("", (KeyMask.value() xor 0x26c9).toShort()))
                }
            } else {
                _pageIndex = DefaultValues.pageIndex
            }
            val withAnimationBase = (KeyMask.value() xor 0x262f).toShort().toInt()
            // Position i adds withAnimationBase + i to the decoded value.
            val withAnimationKey = unmask("") { code, index -> (withAnimationBase + index) + code }
            val _withAnimation: Boolean?
            if (savedStateHandle.contains(withAnimationKey)) {
                _withAnimation = savedStateHandle[withAnimationKey]
                if (_withAnimation == null) {
                    throw IllegalArgumentException(ExceptionMessages.decodeKey("", (KeySeed.value() xor 0x123e).toShort()))
                }
            } else {
                _withAnimation = true
            }

            // The arguments are positional, so their order must follow the constructor: enabled,
            // pageIndex, withAnimation.
            return PageArgs6(
                _enabled,
                _pageIndex, _withAnimation
            )
        }
    }
}
