/*
 * Composable lambda that shows fixed text in the theme's secondary body style with large end
 * padding. When Compose allows skipping, it emits nothing new.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class DexTextComposable(private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 11) == 2 && composer.skipping) {
            // Skipping leaves the previously emitted text in place without calling DexText again.
            composer.skipToGroupEnd()
        } else {
            // Padding is applied only on the end side, so the gap follows the text and the other
            // sides stay flush.
            DexText(text,
                modifier = Modifier.padding(end = DexPolarisUITheme.spacing.large),
                style = DexPolarisUITheme.typography.body1.regular.textSecondary)
        }
    }
}
