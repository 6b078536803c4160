/*
 * Composable body that draws an elevated action button only when enabled. It builds the button
 * colours from the current theme and decodes the button's label from a string literal with a key
 * derived from DecodeSeed. Clicks go straight to the supplied onClick.
 */
package app.ui

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButtonsComposableKt
import kotlin.jvm.internal.Lambda

class ComposeButtonContent(val isEnabled: Boolean, val onClick: Function0<Unit>) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(it: Composer, changed: Int) {
        // Compose skip check: the group is skipped only when the changed bits report no input
        // change and the composer is skipping; otherwise the body runs again.
        if ((changed and 11) != 2 || !it.skipping) {
            // When disabled, nothing is emitted for this group.
            if (isEnabled) {
                val text = IconResources.actionButton
                val theme = DexPolarisUITheme
                val stable = DexPolarisUITheme.`$stable`
                // Colours are container, content, disabled container and disabled content. The
                // disabled pair are the enabled colours at 40% alpha; mask 14 keeps red, green and
                // blue at their defaults.
                val buttonColors = ButtonColors(
                    theme.getColorScheme(it, stable).textDecorative1_0d7_KjU,
                    theme.getColorScheme(it, stable).iconPrimaryInverse_0d7_KjU,
                    Color.`copy_wmQWz5c$default`(
                        theme.getColorScheme(it, stable).textDecorative1_0d7_KjU,
                        0.4f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                        null
                    ),
                    Color.`copy_wmQWz5c$default`(
                        theme.getColorScheme(it, stable).iconPrimaryInverse_0d7_KjU,
                        0.4f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                        null
                    ),
                    null
                )
                // The seed is XORed, then truncated to 16 bits and sign-extended back to an Int.
                val key = (DecodeSeed.value() xor 0x103).toShort().toInt()
                // Sized by char count, which is never smaller than the number of code points the
                // loop writes.
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // (key and key) + (key or key) equals 2 * key, so each code point is shifted
                    // back by 2 * key + its index. For example, with key 5 the fourth code point
                    // (index 3) moves by 13.
                    decoded[length] = codec.fromOffset(codec.toOffset(codePoint) - ((key and key) + (key or key) + length))
                    length++
                }
                // Only the first length entries of decoded form the label passed here.
                DexButtonsComposableKt.DexElevatedActionButton(
                    text,
                    null,
                    false,
                    false,
                    null,
                    String(decoded, 0, length),
                    0L,
                    null,
                    buttonColors,
                    null,
                    onClick,
                    it,
                    196608,
                    0,
                    734
                )
            }
        } else {
            it.skipToGroupEnd()
        }
    }
}
