/*
 * Private composable that wraps the themeContent() from CustomerMessageComposables in
 * DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Suppress("FunctionName")
@Composable
private fun ThemePreview() {
    DexPolarisUITheme(content = CustomerMessageComposables.instance.themeContent())
}
