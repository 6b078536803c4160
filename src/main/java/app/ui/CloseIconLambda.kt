/*
 * Draws a close icon whose content description is built at run time from shifted code points,
 * tinted with the theme's inverse secondary surface colour. Both invoke and dispatch go through
 * one private dispatcher. The dispatcher picks its branch from the remainder of the given code
 * against a divisor mixed from RandomSource, and any other remainder returns null without drawing.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

object CloseIconLambda : Function<Unit> {

    @Composable
    operator fun invoke() {
        dispatchIcon(997742)
    }

    @Composable
    fun dispatch(
        i: Int,
        vararg os: Any?,
    ): Any? {
        return dispatchIcon(i, *os)
    }

    @Composable
    private fun dispatchIcon(
        i: Int,
        vararg os: Any?,
    ): Any? {
        // The remainder selects the branch, not the code itself, and the divisor is recomputed on
        // each call from RandomSource.nextInt3().
        return when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                // Decode the content description code point by code point.
                val s = (KeySeed.value() xor 0xde9).toShort()
                val s1 = (KeySeed.value() xor 0x58c6).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var n = 0
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    val codec = CharCodec.forCode(c)
                    // Each point is shifted by its position n plus the two KeySeed-derived
                    // offsets, so for n = 2 the shift is s + 2 + s1, and the same codec then
                    // re-encodes it.
                    codes[n] = codec.encode(codec.decode(c) + (s + n) + s1)
                    n++
                }
                val description = String(codes, 0, n)
                Icon(
                    painter = painterResource(
                        id = R.drawable.ico_close,
                    ),
                    contentDescription = description,
                    tint = DexPolarisUITheme.colorScheme.surfaceSecondaryInverse,
                )
                Unit
            }

            else -> null
        }
    }
}
