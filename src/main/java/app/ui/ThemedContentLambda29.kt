/*
 * Composable that renders ComposableSingletons27.lambda1 inside DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemedContentLambda29() {
    DexPolarisUITheme(content = ComposableSingletons27.lambda1)
}
