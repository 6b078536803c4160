/*
 * Private composable that renders ComposeLambdas2.primaryLambda inside the DexPolarisUITheme
 * theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun ThemedContent4() {
    DexPolarisUITheme(
        content = ComposeLambdas2.primaryLambda
    )
}
