/*
 * Wraps the content held by ThemeContentSingletons in DexPolarisUITheme when invoked as a
 * composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemeContentLambda13 {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme(content = ThemeContentSingletons.content)
    }
}
