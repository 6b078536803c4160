/*
 * Renders a design-time Compose preview of the DexPolaris UI theme, with a precomputed singleton
 * lambda as its content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Preview(device = "", group = "", locale = "", name = "")
@Composable
private fun DexPolarisThemePreview(): Unit {
  DexPolarisUITheme(content = ComposableSingletons45.lambda)
}
