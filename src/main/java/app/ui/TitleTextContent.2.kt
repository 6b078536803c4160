/*
 * Singleton composable that renders a DexText with the theme's title4 medium primary-text style.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

object TitleTextContent {

    /**
     * As an operator invoke, the object is called like a composable function, TitleTextContent(),
     * from other composables.
     */
    @Composable
    operator fun invoke() {
        DexText(
            text = "",
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = "",
        )
    }
}
