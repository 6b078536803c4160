/*
 * Renders DexPolarisThemeScreenLambda3.main() inside DexPolarisUITheme, so that content sees the
 * theme's values.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class DexPolarisThemeScreen {
    @Composable
     operator fun invoke() {
        DexPolarisUITheme {
            app.ui.DexPolarisThemeScreenLambda3.main()
        }
    }
}
