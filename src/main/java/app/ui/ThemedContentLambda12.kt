/*
 * A composable that renders the shared theme-content singleton inside the DexPolarisUITheme
 * wrapper.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemedContentLambda12() {
    DexPolarisUITheme(content = ComposableSingletons47.themeContent)
}
