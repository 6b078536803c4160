/*
 * Renders the given text as a footnote-size, medium-weight, primary-colour label in a row. Its
 * test tag is the prefix followed by a label that unscrambleLabel computes on every composition.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

// Composable text label with medium weight styling
class FootnoteTextLambda(
    private val prefix: String,
    private val text: String
) : @Composable (RowScope) -> Unit {
    
    @Composable
    override fun invoke(scope: RowScope) {
        val s = ""
        // Each of key and iv keeps only the low 16 bits of its XOR result, because toShort() drops
        // the upper bits.
        val key = (MersenneTwister.nextInt() xor 0x5a3e).toShort()
        val iv = (MersenneTwister.nextInt() xor 0x3ce9).toShort()
        val label = unscrambleLabel(s, key, iv)
        
        DexText(
            text = text,
            style = DexPolarisUITheme.typography.footnote1.medium.textPrimary,
            testTag = prefix + label
        )
    }
}
