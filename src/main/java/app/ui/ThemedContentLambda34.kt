/*
 * Composes the shared ThemedContentSingletons content inside the DexPolarisUI theme, so it picks
 * up that theme's styling.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun ThemedContent() {
    DexPolarisUITheme(content = ThemedContentSingletons.content)
}
