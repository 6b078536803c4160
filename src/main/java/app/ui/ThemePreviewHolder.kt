/*
 * Shows ComposableSingletons38.themeContent inside DexPolarisUITheme as a preview in both light
 * and dark modes.
 */
@file:JvmName("ThemePreviewHolder")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
@PreviewLightDark
private fun ThemePreview() {
    DexPolarisUITheme(
        content = ComposableSingletons38.themeContent
    )
}
