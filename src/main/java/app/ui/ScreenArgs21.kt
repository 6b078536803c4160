/*
 * Carries two navigation arguments, an enabled flag and a page index, and converts them to and
 * from a Bundle and a SavedStateHandle. Every key and message text is computed at call time by a
 * decoding helper, fed with shorts made by XOR-ing a seed provider's output with a constant. A
 * missing key falls back to the constructor default, while a SavedStateHandle entry that exists
 * but holds null raises IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs21(
    val enabled: Boolean = true,
    val pageIndex: Int = DefaultValues.defaultPageIndex,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs21 {
            // Points the bundle at this class's loader before anything is read from it.
            bundle.classLoader = ScreenArgs21::class.java.classLoader
            val enabledKey = StringDecoderB.decodeKey("",
                (SeedProvider3.nextValue().toInt() xor 0x72c0).toShort(),
                (SeedProvider3.nextValue().toInt() xor 0x4ae2).toShort(),
            )
            // An absent key gives true, the same as the constructor default, so an empty bundle
            // yields ScreenArgs21().
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else true
            val pageIndexShift = (SeedProvider4.nextInt3() xor 0xe9d).toShort()
            // Each code point value loses the shift plus its position, e.g. value 100 at position
            // 2 with shift 5 becomes 100 - 7 = 93.
            val pageIndexKey = decodeCodePoints("") { value, index -> value - (pageIndexShift + index) }
            val pageIndex = if (bundle.containsKey(pageIndexKey)) {
                bundle.getInt(pageIndexKey)
            } else DefaultValues.defaultPageIndex
            return ScreenArgs21(
                enabled = enabled,
                pageIndex = pageIndex,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs21 {
            val enabledOffset = (SeedSource2.nextSecureInt() xor 0x134b).toShort()
            val enabledShift = (SeedSource2.nextSecureInt() xor 0x6077).toShort()
            // Subtracts offset plus position, then adds shift back, for each code point value.
            val enabledKey = decodeCodePoints("") { value, index ->
                value - (enabledOffset + index) + enabledShift
            }
            val enabled: Boolean = if (handle.contains(enabledKey)) {
                // A key that is present but mapped to null fails here instead of falling back to
                // true.
                handle.get<Boolean>(enabledKey) ?: run {
                    val offset = (SeedProvider6.nextInt() xor 0x299b).toShort()
                    val shift = (SeedProvider6.nextInt() xor 0x7566).toShort()
                    throw IllegalArgumentException(
                        decodeCodePoints("") { value, index -> value + (offset + index) - shift }
                    )
                }
            } else true
            val pageIndexKey = StringDecoder18.decode("",
                (SeedProvider7.nextInt() xor -14218).toShort(),
            )
            val pageIndex: Int = if (handle.contains(pageIndexKey)) {
                // As with enabled, a stored null page index throws rather than using the default.
                handle.get<Int>(pageIndexKey) ?: run {
                    val mask = (SeedProvider4.nextInt3() xor 0x54c7).toShort()
                    throw IllegalArgumentException(
                        decodeCodePoints("") { value, index -> value - (mask + mask + mask + index) }
                    )
                }
            } else DefaultValues.defaultPageIndex
            return ScreenArgs21(
                enabled = enabled,
                pageIndex = pageIndex,
            )
        }
    }

    /**
     * Writes both fields as primitives under keys from two other decoders; a value equal to its
     * default is still written.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(StringDecoder11.unscramble("",
            (SeedSource2.nextSecureInt() xor 0x7ba9).toShort(),
            (SeedSource2.nextSecureInt() xor 0x61d3).toShort(),
        ), enabled)
        bundle.putInt(StringDecoder14.decodeString("",
            (SeedProvider5.nextInt() xor 0x14e2).toShort(),
        ), pageIndex)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        handle[StringDecoder16.decodeName("",
            (SeedProvider6.nextInt() xor 0x19ae).toShort(),
        )] = enabled
        val pageIndexOffset = (SeedProvider6.nextInt() xor 0x855).toShort()
        // Here offset plus position is added to each value, the opposite direction of the
        // subtracting lambdas above.
        handle[decodeCodePoints("") { value, index -> pageIndexOffset + index + value }] = pageIndex
        return handle
    }

    /**
     * Builds the text from three decoded pieces placed before enabled, between the two values and
     * after pageIndex.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder19.decode("", (SeedProvider8.nextInt() xor 0x6d56).toShort()))
            .append(enabled)
        val offset = (SeedProvider7.nextInt() xor -2203).toShort()
        val shift = (SeedProvider7.nextInt() xor -4633).toShort()
        builder.append(decodeCodePoints("") { value, index -> value - (offset + index) - shift })
            .append(pageIndex)
        return builder
            .append(StringDecoder20.decode("", (SeedProvider6.nextInt() xor 0xda2).toShort()))
            .toString()
    }
}

// Rebuilds a string by mapping each code point of [encoded] to its value, shifting it by its position and mapping it back.
private inline fun decodeCodePoints(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // Sized by UTF-16 length, which is never below the code point count because each code point
    // takes one or two chars.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var length = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val map = CodePointMap.of(codePoint)
        // The lambda gets the position among code points, not the char index, so a surrogate pair
        // advances it by one.
        codePoints[length] = map.fromValue(shift(map.toValue(codePoint), length))
        length++
    }
    // Only the first length slots are used, which drops the unused tail left when surrogate pairs
    // were present.
    return String(codePoints, 0, length)
}
