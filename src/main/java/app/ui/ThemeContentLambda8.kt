/*
 * Draws LegalUpdateComposables.composableLambda inside DexPolarisUITheme whenever this object is
 * invoked during composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Suppress("unused")
class ThemeContentLambda8(val changed: Int) {

    @Composable
    operator fun invoke() {
        DexPolarisUITheme(content = LegalUpdateComposables.composableLambda)
    }

}
