/*
 * Renders DexStickyFooter in the app theme with no primary button, no back action and default
 * padding, filling the available width.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun PreviewDexStickyFooter() {
    DexPolarisUITheme {
        DexStickyFooter(
            primaryButton = null,
            onBackClick = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
