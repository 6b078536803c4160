/*
 * Composable that renders ScreenComposables5.composableLambda1 as the content of
 * DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemeComposable4() {
    DexPolarisUITheme(content = ScreenComposables5.composableLambda1)
}
