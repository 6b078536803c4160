/*
 * Composable content that renders the shared preview content from ScreenPreviews inside
 * DexPolarisUITheme, so that content is drawn with that theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

public class ThemeContentLambda(private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val contentLambda: @Composable () -> Unit = ScreenPreviews.previewContent
        DexPolarisUITheme(content = contentLambda)
    }
}
