/*
 * Shows the medium top app bar preview content inside DexPolarisUITheme, so the preview renders
 * with that theme applied.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class PreviewTopAppBarMediumContent {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme {
            MediumTopAppBarPreviewContent()
        }
    }
}
