/*
 * Navigation directions that carry a page number and a boolean flag, both defaulted, under the
 * action ResourceIds35.ACTION_SCREEN_DIRECTIONS5. The arguments bundle uses keys produced by
 * decoder calls, and toString joins decoded text pieces around the two values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ScreenDirections5(
    val page: Int = ResourceIds97.DEFAULT_PAGE,
    val flag: Boolean = true,
) : NavDirections {

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changes a caller makes to one do not carry
            // into later reads.
            val result = Bundle()
            result.putInt(TypographyComposables.decodeString("",
                (PrimaryKeySeed.value() xor 0x41de).toShort(),
                (PrimaryKeySeed.value() xor 0x25a1).toShort()), page)
            result.putBoolean(ScreensKt.decodeFlagKey("",
                (SecondaryKeySeed.value() xor 0x24c2).toShort(),
                (SecondaryKeySeed.value() xor 0x6135).toShort()), flag)
            return result
        }

    override val actionId: Int = ResourceIds35.ACTION_SCREEN_DIRECTIONS5

    override fun toString(): String =
        PrefixDecoder.decode("", (AuxiliaryKeySeed.value() xor 0x1d40).toShort()) + page +
            SeparatorDecoder.decode("", (PrimaryKeySeed.value() xor 0x55c2).toShort()) + flag +
            SuffixDecoder.decode("",
                (PrimaryKeySeed.value() xor 0x7e59).toShort(),
                (PrimaryKeySeed.value() xor 0x2f65).toShort())
}
