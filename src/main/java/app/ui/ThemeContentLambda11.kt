/*
 * Composable content that draws the cards header lambda from ComposableLambdas8 inside
 * DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ThemeContentLambda11 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DexPolarisUITheme {
            ComposableLambdas8.cardsHeaderLambda()
        }
    }
}
