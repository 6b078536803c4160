/*
 * Wraps the shared ThemeContentSingletons.content lambda in DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemeComposable6() {
    DexPolarisUITheme(content = ThemeContentSingletons.content)
}
