/*
 * A private composable that renders the shared content lambda held in ThemeContentSingletons
 * inside DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun DexPolarisThemeContent() {
	DexPolarisUITheme(content = ThemeContentSingletons.content)
}
