/*
 * Declares a preview width constant and a private Compose preview that renders ContentHolder2's
 * content inside DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

const val previewWidth: Int = 140

@Preview(name = "", group = "", device = "", locale = "")
@Composable
private fun ThemePreview() {
    // The theme's other parameters keep their defaults.
    DexPolarisUITheme(content = ContentHolder2.content)
}
