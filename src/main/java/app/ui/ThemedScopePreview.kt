/*
 * Preview that renders the prebuilt composable lambda from ScreenComposables5 inside
 * DexPolarisUITheme so it draws with that theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

public class ThemedScopePreview(
    val changedBits: Int
) {
    @Composable
    fun PreviewContent() {
        DexPolarisUITheme(content = ScreenComposables5.composableLambda1)
    }
}
