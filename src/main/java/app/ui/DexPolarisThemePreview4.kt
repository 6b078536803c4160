/*
 * Composable that renders ClarityComposableSingletons.previewContent inside DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
internal fun DexPolarisThemePreview4() {
  DexPolarisUITheme(content = ClarityComposableSingletons.previewContent)
}
