/*
 * Navigation directions that carry a Boolean flag and an Int count, with a fixed action id. Each
 * bundle key and each piece of toString text is computed at runtime: a source string is read one
 * code point at a time, and each value is shifted by an amount taken from a seed key and the
 * position. Because arguments is a getter, every access builds a new Bundle and computes the keys
 * again.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The data class bases equals, hashCode and copy on these two values only.
 */
data class ConfigActionDirections(val flag: Boolean = true, val count: Int = ResourceIds97.defaultCount) : NavDirections {
    override val actionId: Int = ResourceIds35.configActionId
    override val arguments: Bundle
        get() = Bundle().apply {
            // Decode the key of the flag argument
            val k1 = SeedHolder.seedKey()
            // This is the bitwise identity for k1 xor 16500, cut to a Short. For example, k1 = 1
            // gives 0x4075.
            val obf1 = ((k1 or 0x4074) and (k1.inv() or 16500.inv())).toShort()
            // The array is sized in UTF-16 units, which is an upper bound on the code point count,
            // so length1 tracks how much is actually filled.
            val codePoints1 = IntArray("".length)
            val reader1 = CodePointReader("")
            var length1 = 0
            while (reader1.hasNext()) {
                val codePoint = reader1.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                // The shift is 2*obf1 plus the index. For example, with obf1 = 5 at index 3, the
                // value drops by 13. The Short values widen to Int before the sum.
                codePoints1[length1] = mapper.fromValue(mapper.toValue(codePoint) - (obf1 + obf1 + length1))
                length1++
            }
            val d1 = String(codePoints1, 0, length1)
            putBoolean(d1, this@ConfigActionDirections.flag)
            // Decode the key of the count argument
            val k2 = SeedHolder.seedKey()
            val obf2 = (k2 xor 11117).toShort()
            val codePoints2 = IntArray("".length)
            val reader2 = CodePointReader("")
            var length2 = 0
            while (reader2.hasNext()) {
                val codePoint = reader2.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                // Here the shift is 3*obf2 plus the index.
                codePoints2[length2] = mapper.fromValue(mapper.toValue(codePoint) - (obf2 + obf2 + obf2 + length2))
                length2++
            }
            val d2 = String(codePoints2, 0, length2)
            putInt(d2, this@ConfigActionDirections.count)
        }

    override fun toString(): String {
        val flag = this.flag
        val count = this.count
        val builder = StringBuilder()
        val seed1 = SeedHolder.seedKey()
        val seed2 = SeedHolder.seedKey()
        builder.append(PairKeyDecoder.decode("", (seed1 xor 0x5d27).toShort(), (seed2 xor 0x6c0).toShort())).append(flag)
        // Decode the separator before the count
        val key = (SeedSource.seedKey() xor 0x6119).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            // Unlike the argument keys, this adds key xor index. For example, key 6 at index 1
            // adds 7.
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) + (key.toInt() xor length))
            length++
        }
        builder.append(String(codePoints, 0, length)).append(count)
        builder.append(KeyDecoder.decode("", (SaltHolder.seedKey() xor 0x2f77).toShort()))
        return builder.toString()
    }
}
