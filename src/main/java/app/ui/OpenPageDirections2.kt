/*
 * Builds a navigation action for one page id, with the action id taken from ResourceIds35. The
 * arguments Bundle stores pageId under a key decoded at read time. Equality and hashing use only
 * pageId.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenPageDirections2(
    val pageId: Int = DefaultValues.pageId,
) : NavDirections {

    override val actionId: Int = ResourceIds35.actionId

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle do not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Converting to Short keeps only the low 16 bits of each shift.
            val keyShift = (SeedHolder.seedKey() xor 0x13a6).toShort()
            val keyBase = SeedHolder.seedKey()
            result.putInt(StringDecoderC.decodeString("", keyShift, (keyBase xor 0x4e56).toShort()), pageId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class check runs first, so the cast only happens for the same class, and a null
        // other gives false.
        return javaClass == other?.javaClass && pageId == (other as OpenPageDirections2).pageId
    }

    override fun hashCode(): Int {
        return pageId.hashCode()
    }

    override fun toString(): String {
        val id = pageId
        val builder = StringBuilder()
        // The text before and after the id is stored encoded and decoded code point by code point.
        val prefixShift = (SeedSource.seed() xor 0x1953).toShort()
        val prefixBase = (SeedSource.seed() xor 0x42c3).toShort()
        // The array is sized by the string's char count, which is never less than its code point
        // count.
        val prefixCodes = IntArray("".length)
        val prefixChars = CodePointIterator("")
        var prefixLength = 0
        while (prefixChars.hasNext()) {
            val codePoint = prefixChars.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point moves by prefixShift plus its position, minus prefixBase, within its
            // codec.
            prefixCodes[prefixLength] = codec.fromOffset(prefixShift + prefixLength + codec.toOffset(codePoint) - prefixBase)
            prefixLength++
        }
        val withId = builder.append(String(prefixCodes, 0, prefixLength)).append(id)
        val suffixShift = (SeedSource.seed() xor 0x1415).toShort()
        val suffixCodes = IntArray("".length)
        val suffixChars = CodePointIterator("")
        var suffixLength = 0
        while (suffixChars.hasNext()) {
            val codePoint = suffixChars.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            val doubledShift = suffixShift + suffixShift
            // Each suffix code point moves down by twice suffixShift plus its position.
            suffixCodes[suffixLength] = codec.fromOffset(offset - (doubledShift + suffixLength))
            suffixLength++
        }
        return withId.append(String(suffixCodes, 0, suffixLength)).toString()
    }

}
