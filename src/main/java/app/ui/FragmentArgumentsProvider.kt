/*
 * Returns the fragment's arguments bundle, or throws IllegalStateException when it has none. The
 * exception message joins a decoded prefix, the fragment's string form and a decoded suffix.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        // The mask expression below equals prefixSeed XOR 0x54c4, cut down to a Short.
        val prefixSeed = _u1ad2u1ad1_6.`ࡳ`()
        val builder = StringBuilder()
            .append(
                u868_u1ac6.___42(
                    "",
                    ((21700.inv() and prefixSeed) or (prefixSeed.inv() and 0x54c4)).toShort(),
                    (_u1ad2u1ad1_6.`ࡳ`() xor 0x75).toShort()
                )
            )
            .append(fragment)
        val suffixSeed = _u1ad8u1ad1_6.`ࡳ`()
        // Like the prefix key, this equals suffixSeed XOR 0x4fcf, truncated to Short, then widened
        // back.
        val suffixKey = ((20431.inv() and suffixSeed) or (suffixSeed.inv() and 0x4fcf)).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = _u1ad4u865("")
        var index = 0
        while (reader.`_᫑ᫍ᫑`()) {
            val codePoint = reader.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(codePoint)
            // Each code point is offset by its own index XORed with the key, so the result depends
            // on position.
            codePoints[index] = codec.`_᫃᫃`(
                ((index.inv() and suffixKey) or (suffixKey.inv() and index)) + codec.`ࡣ᫃`(codePoint)
            )
            index++
        }
        throw IllegalStateException(builder.append(String(codePoints, 0, index)).toString())
    }
}
