/*
 * Describes navigation to a paged destination: a fixed action id, the page index carried in a
 * Bundle under a key computed at runtime, and a toString label built from a decoded prefix, the
 * index and a decoded suffix.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class MessageNavDirections(val pageIndex: Int = ResourceIds97.defaultPageIndex) : NavDirections {
    override val actionId = ResourceIds35.pageActionId
    /**
     * A fresh Bundle is built on each read, holding only the page index.
     */
    override val arguments: Bundle get() = Bundle().apply { putInt(PhotoPickerScreen.decodeString("",
        (MersenneTwister.nextInt() xor 0x3AA4).toShort()), pageIndex) }

    override fun toString(): String {
        val index = pageIndex
        val builder = StringBuilder()
        // Prefix: each code point is shifted by three times the key plus its position
        val prefixKey = (PrefixKeySource.value() xor 0x193B).toShort()
        // One slot per UTF-16 unit of the source is enough, since each code point fills one slot.
        val prefixChars = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val offset = codec.decode(codePoint)
            // With key 2, position 1 and offset 10, the value is 2+2+2+1+10 = 17 before
            // re-encoding.
            prefixChars[prefixLength] = codec.encode(prefixKey + prefixKey + prefixKey + prefixLength + offset)
            prefixLength++
        }
        val withIndex = builder.append(String(prefixChars, 0, prefixLength)).append(index)
        // Suffix: each code point is shifted by the key plus its position
        val suffixKey = (SuffixKeySource.value() xor 0x2237).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = CodePointCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val offset = codec.decode(codePoint)
            // Unlike the prefix, the key is added only once: key 2, position 1 and offset 10 give
            // 13.
            suffixChars[suffixLength] = codec.encode(suffixKey + suffixLength + offset)
            suffixLength++
        }
        return withIndex.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
