/*
 * Navigation directions that pass a count and a flag to the destination named by
 * ResourceIds35.navActionId. The arguments getter builds a new Bundle on each read and stores the
 * two values under keys rebuilt at runtime from code points. toString assembles its text the same
 * way, placing count and flag between three rebuilt segments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Defaults are ResourceIds97.defaultCount and true, and the data class bases equality on both
 * values.
 */
data class PageDirections6(val count: Int = ResourceIds97.defaultCount, val flag: Boolean = true) : NavDirections {
    override val actionId: Int = ResourceIds35.navActionId

    override val arguments: Bundle
        get() {
            // A new Bundle is created on every access, so changing a returned Bundle does not
            // affect later reads.
            val x = Bundle()
            run {
                // Key of the count argument, decoded from an encoded literal
                val s = (MersenneTwister.nextInt() xor 0x51ba).toShort()
                // Each code point is shifted by s, its index and s1 before re-encoding, so the key
                // depends on what MersenneTwister returns.
                val s1 = (MersenneTwister.nextInt() xor 0x7b8d).toShort()
                // The array is sized in chars but filled per code point, so String(codes, 0, i)
                // keeps only the filled slots.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.forCodePoint(code)
                    codes[i] = codec.encode(s + i + codec.decode(code) + s1)
                    i++
                }
                x.putInt(String(codes, 0, i), count)
            }
            run {
                // The boolean's key comes from StringDecoder2, seeded from SeededRandom2.
                val str2 = StringDecoder2.decode("", (SeededRandom2.nextSecureInt() xor 0x4a92).toShort())
                x.putBoolean(str2, flag)
            }
            return x
        }

    override fun toString(): String {
        val builder = StringBuilder()

        val s = (MersenneTwister.nextInt() xor 0x6d7d).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCodePoint(code)
            // Keys cycle through ParcelUtils.KEYS by index modulo its size.
            val key = ParcelUtils.KEYS[i % ParcelUtils.KEYS.size]
            codes[i] = codec.encode(codec.decode(code) - (key.toInt() xor (s + i)))
            i++
        }
        builder.append(String(codes, 0, i)).append(count)

        val s1 = (MersenneTwister.nextInt() xor 0x41d6).toShort()
        val s2 = (MersenneTwister.nextInt() xor 0x30d8).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = CodePointCursor("")
        var j = 0
        while (cursor1.hasNext()) {
            val code = cursor1.next()
            val codec = CharCodec.forCodePoint(code)
            // This offset combines the cycled key, twice s1 and j times s2.
            val key = ParcelUtils.KEYS[j % ParcelUtils.KEYS.size].toInt() xor (s1 + s1 + j * s2)
            codes1[j] = codec.encode(key + codec.decode(code))
            j++
        }
        builder.append(String(codes1, 0, j)).append(flag)

        val s3 = (MersenneTwister.nextInt() xor 0x65d4).toShort()
        val s4 = (MersenneTwister.nextInt() xor 0x1fac).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = CodePointCursor("")
        var k = 0
        while (cursor2.hasNext()) {
            val code = cursor2.next()
            val codec = CharCodec.forCodePoint(code)
            // The trailing segment's offset is (k * s4) xor s3, with no table key.
            codes2[k] = codec.encode(((k * s4) xor s3.toInt()) + codec.decode(code))
            k++
        }
        return builder.append(String(codes2, 0, k)).toString()
    }
}
