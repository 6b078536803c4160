/*
 * Describes a navigation action with two boolean flags and a count. Each read of arguments builds
 * a new Bundle, works out every key string at runtime and stores the matching property under it.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Both flags default to true, so callers set only what differs.
 */
data class ActionFlagDirections(
    val flag1: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val flag2: Boolean = true,
) : NavDirections {
    override val actionId: Int
        get() = ResourceIds35.actionId

    // Argument keys are kept encoded and decoded each time the bundle is built.
    override val arguments: Bundle
        get() {
            val result = Bundle()

            // Each key character becomes its decoded value plus twice k100 plus its position; at
            // index 2 with value v the result is v + 2*k100 + 2.
            val k100 = (ConstantsB.dynKey() xor 0x41d9).toShort()
            val buffer1 = IntArray("".length)
            val cursor1 = StringCursor("")
            var index1 = 0
            while (cursor1.hasNext()) {
                val codePoint = cursor1.next()
                val decoder = CharDecoder2.of(codePoint)
                val value = decoder.decode(codePoint)
                buffer1[index1] = decoder.encode(k100 + k100 + index1 + value)
                index1++
            }
            result.putBoolean(String(buffer1, 0, index1), this.flag1)

            // The count key uses two MersenneTwister values, each XORed with its own constant.
            val k200 = MersenneTwister.nextInt()
            val k300 = MersenneTwister.nextInt()
            result.putInt(
                EventScreens2.decodeStringPair(
                    "",
                    (k200 xor 0xbb0).toShort(),
                    (k300 xor 0x2b3a).toShort()
                ), this.count
            )

            val k400 = (SeedHolder.seed() xor -2810).toShort()
            val buffer2 = IntArray("".length)
            val cursor2 = StringCursor("")
            var index2 = 0
            while (cursor2.hasNext()) {
                val codePoint = cursor2.next()
                val decoder = CharDecoder2.of(codePoint)
                val value = decoder.decode(codePoint)
                // Here the shift is also XORed with a KeyTable entry picked by index modulo the
                // table size, so entries repeat cyclically.
                val tableKey = KeyTable.keys[index2 % KeyTable.keys.size]
                buffer2[index2] = decoder.encode(((k400 + k400 + index2) xor tableKey.toInt()) + value)
                index2++
            }
            result.putBoolean(String(buffer2, 0, index2), this.flag2)
            return result
        }
}
