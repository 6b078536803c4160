/*
 * Describes a navigation action that carries a title, a path and a page index. The arguments
 * getter builds a new Bundle on every read and stores each value under a key that is computed at
 * run time from a seed and a constant. toString joins runtime-built labels with the three values.
 * The order of the seed calls inside each block follows the order in which the keys and labels are
 * built.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class ActionArgsDirections(
        val title: String,
        val path: String,
        val pageIndex: Int = DefaultValues.defaultPageIndex
) : NavDirections {
    override val actionId = ResourceIds35.actionId

    /**
     * A fresh Bundle on each access means changes made by a caller never reach this object.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString(StringDecoder3.decode("", SeedProvider2.next().xor(0x114b).toShort()), this@ActionArgsDirections.title)
            // The path key is decoded code point by code point with a position-dependent offset.
            val pathSeed = SeedSource.next().xor(0x6499).toShort()
            // The array is sized by the string's char count, which is never less than its code
            // point count. Only the first pathLength slots are filled and then turned into the
            // string.
            val pathKey = IntArray("".length)
            val pathChars = CodePointIterator("")
            var pathLength = 0
            while (pathChars.hasNext()) {
                val codePoint = pathChars.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Each code point is shifted down within its mapper's range by three times the
                // seed plus its position. For example, seed 2 at position 1 subtracts 7.
                pathKey[pathLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (pathSeed + pathSeed + pathSeed + pathLength))
                pathLength++
            }
            putString(String(pathKey, 0, pathLength), this@ActionArgsDirections.path)
            // The two values are taken in this order and paired with different constants for the
            // page index key.
            val firstSeed = SeedProvider3.next()
            val secondSeed = SeedProvider3.next()
            putInt(StringDecoder11.decode("", firstSeed.xor(0x32c5).toShort(), secondSeed.xor(0x17f3).toShort()), this@ActionArgsDirections.pageIndex)
        }

    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix is decoded code point by code point with a position-dependent offset.
        val prefixSeed = DispatchSeed.next().xor(0x4335).toShort()
        val prefix = IntArray("".length)
        val prefixChars = CodePointIterator("")
        var prefixLength = 0
        while (prefixChars.hasNext()) {
            val codePoint = prefixChars.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The offset added here is the seed xor the position. For example, seed 5 at position
            // 3 adds 6.
            prefix[prefixLength] = mapper.fromIndex((prefixSeed.toInt() xor prefixLength) + mapper.toIndex(codePoint))
            prefixLength++
        }
        builder.append(String(prefix, 0, prefixLength)).append(title)
        builder.append(LabelDecoder.decode("", LabelSeed.next().xor(0x13a0).toShort())).append(path)
        builder.append(FieldDecoder.decode("", SeedProvider2.next().xor(0x5c1d).toShort())).append(pageIndex)
        // The suffix is decoded the same way with its own seed.
        val suffixSeed = SuffixSeed.next().xor(0x210c).toShort()
        val suffix = IntArray("".length)
        val suffixChars = CodePointIterator("")
        var suffixLength = 0
        while (suffixChars.hasNext()) {
            val codePoint = suffixChars.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Here the offset is subtracted rather than added. For example, seed 5 at position 3
            // subtracts 6.
            suffix[suffixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixLength xor suffixSeed.toInt()))
            suffixLength++
        }
        return builder.append(String(suffix, 0, suffixLength)).toString()
    }
}
