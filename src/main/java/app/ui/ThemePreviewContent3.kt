/*
 * Composable that renders ComposableSingletons54.lambda1 as the content of DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemePreviewContent3(): Unit {
    DexPolarisUITheme(content = ComposableSingletons54.lambda1)
}
