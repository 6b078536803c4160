/*
 * Renders the shared composable lambda from PenComposables inside the UI theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemePreviewContent8() {
    DexPolarisUITheme(content = PenComposables.`lambda-1`)
}
