/*
 * Composable that shows one fixed string resource as text in the theme's primary title4 medium
 * style.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

object TitleTextContent2 {
    @Composable
    operator fun invoke() {
        // The string is looked up from resources on each composition, so it follows the current
        // configuration.
        DexText(
            stringResource(ResourceIds79.resourceId2132017152),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = "",
        )
    }
}
