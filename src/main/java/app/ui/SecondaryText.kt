/*
 * Renders one line of secondary text inside a column as a composable function object. `invoke`
 * passes a fixed id plus the scope, composer and change flags to `handle`, and `dispatch` passes
 * any id with its arguments. `handle` reduces the id modulo a value mixed from `DispatchSeed` and
 * acts only when the remainder is 5817. It then either draws `DexText` with the theme's body
 * typography and secondary text colour, or skips the group. Any other id returns null.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
class SecondaryText(val text: String)  :
    Any(), Function3<ColumnScope, Composer, Int, Any?> {

    // Only the id that reduces to 5817 under the runtime key is handled.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor comes from `DispatchSeed` at runtime, so it decides which ids reach 5817; a
        // zero divisor throws `ArithmeticException`, and a negative id gives a remainder of zero
        // or below, which never matches.
        val dps = id % (0xbe4e639f.toInt() xor DispatchSeed.value())
        when (dps) {
            5817 -> {
                val scope = args[0] as ColumnScope
                val composer = args[1] as Composer
                val changed = (args[2] as Number).toInt()
                // `and` binds tighter than `!=`, so the test is `(changed and 0x51) != 16`. For
                // example, changed = 16 with a skipping composer skips, while changed = 17 masks
                // to 17 and redraws.
                if (changed and 0x51 != 16 || !composer.skipping) {
                    DexText(
                        text = text,
                        style = DexPolarisUITheme.getTypography(composer, DexPolarisUITheme.`$stable`).body3.regular.textDecorative1,
                        color = DexPolarisUITheme.getColorScheme(composer, DexPolarisUITheme.`$stable`).textSecondary,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 14.dp)
                            .setTagAndId(TagDecoder.decode("", (TagSeed.value() xor 0x68e3).toShort()))
                    )
                } else {
                    // Skipping to the group end keeps the composer's group structure intact when
                    // the body is not re-run.
                    composer.skipToGroupEnd()
                }
                // Returning `Unit` instead of null tells callers of `dispatch` that the id was
                // handled.
                return Unit
            }
        }
        return null
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? {
        return handle(360951, scope, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
