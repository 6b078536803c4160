/*
 * Describes a navigation action that carries two flags and a page index. The arguments getter
 * writes each value into a fresh Bundle under a key decoded at call time, and toString builds its
 * text the same way. Equality and hashing use all three fields, so two instances with the same
 * values are interchangeable as navigation targets.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class NavDirectionsArgs(val flagA: Boolean = true, val pageIndex: Int = DefaultValues.defaultPageIndex, val flagB: Boolean = true) : NavDirections {
    /**
     * The destination comes from a shared constant, so every instance targets the same action.
     */
    override val actionId = ActionIds.navDirectionsActionId

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The seed is XORed with a fixed value to form the key for decoding the first flag's
            // argument name.
            result.putBoolean(StringDecoder6.decryptString("", (SeedProvider.getSeedInt() xor 29893).toShort()), flagA)
            // The key for pageIndex is decoded in place against the shared key table
            val baseSeed = SeedProvider2.nextSeed()
            // This expression equals baseSeed XOR 12403, written with AND, OR and NOT.
            val base = ((baseSeed and 12403.inv()) or (baseSeed.inv() and 12403)).toShort()
            val stepSeed = SeedProvider2.nextSeed()
            val step = ((stepSeed and 26764.inv()) or (stepSeed.inv() and 26764)).toShort()
            // One slot is reserved per input character, and index counts the filled slots, so only
            // decoded code points reach the key string.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextCodePoint()
                val codec = CharCodec.forChar(ch)
                val code = codec.decode(ch)
                // Key bytes repeat through the modulo, so inputs longer than the table reuse it
                // from the start.
                val key = KeyTable.keys[index % KeyTable.keys.size]
                // The mask grows by step at each position, so index 2 gives 2 * step + base.
                val mask = index * step + base
                codes[index] = codec.encode(code - (mask xor key.toInt()))
                index++
            }
            // The decoded string becomes the Bundle key for pageIndex.
            result.putInt(String(codes, 0, index), pageIndex)
            val firstSeed = SeedProvider2.nextSeed()
            val secondSeed = SeedProvider2.nextSeed()
            // Two seeds, each XORed with its own constant, decode the key for the second flag.
            result.putBoolean(StringDecoderC.decodeString("", ((firstSeed and 22836.inv()) or (firstSeed.inv() and 22836)).toShort(), ((secondSeed and 13004.inv()) or (secondSeed.inv() and 13004)).toShort()), flagB)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavDirectionsArgs) return false
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (flagA != other.flagA) return false
        if (pageIndex != other.pageIndex) return false
        if (flagB != other.flagB) return false
        return true
    }

    override fun hashCode(): Int {
        var result = flagA.hashCode()
        // This uses the usual 31-multiplier scheme, so (true, 0, true) gives 1231 * 31 + 0 =
        // 38161, then 38161 * 31 + 1231 = 1184222.
        result = 31 * result + pageIndex
        result = 31 * result + flagB.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The leading text is decoded in place
        val baseSeed = SeedProvider5.nextInt()
        val base = ((baseSeed and 14662.inv()) or (baseSeed.inv() and 14662)).toShort()
        val shiftSeed = SeedProvider5.nextInt()
        val shift = ((shiftSeed and 26474.inv()) or (shiftSeed.inv() and 26474)).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val ch = cursor.nextCodePoint()
            val codec = CharCodec.forChar(ch)
            val code = codec.decode(ch)
            // Each code is shifted by base minus shift plus its position, so later characters move
            // by one more than earlier ones.
            codes[index] = codec.encode(base + index + code - shift)
            index++
        }
        builder.append(String(codes, 0, index))
        // The values are appended in declaration order, each after its own decoded separator text.
        builder.append(flagA)
        val pageSeed = RandomSource.nextInt3()
        builder.append(StringDecoder10.decode("", ((pageSeed and 15557.inv()) or (pageSeed.inv() and 15557)).toShort()))
        builder.append(pageIndex)
        val flagSeed = SeedRandom.nextInt()
        builder.append(StringDecoderG.decode("", ((flagSeed and (-16273).inv()) or (flagSeed.inv() and -16273)).toShort()))
        builder.append(flagB)
        // Here the key is a plain XOR of the seed, and the second argument uses the same AND/OR
        // XOR form as above.
        val endKey = (RandomSource.nextInt3() xor 16388).toShort()
        val endSeed = RandomSource.nextInt3()
        builder.append(StringDecoder11.unscramble("", endKey, ((endSeed and 30630.inv()) or (endSeed.inv() and 30630)).toShort()))
        return builder.toString()
    }
}
