/*
 * Renders the shared ThemePreviewLambdas content inside DexPolarisUITheme whenever this composable
 * function object is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemePreviewContent(private val changed: Int) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        DexPolarisUITheme(content = ThemePreviewLambdas.content)
    }
}
