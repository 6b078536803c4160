/*
 * Renders DexStickyFooter in the app theme with no primary button or back action, filling the
 * width, but with paddingValues set to zero on every side, which shows how the footer lays out
 * when its padding is removed.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun PreviewNoPaddingDexStickyFooter() {
    DexPolarisUITheme {
        DexStickyFooter(
            primaryButton = null,
            onBackClick = null,
            modifier = Modifier.fillMaxWidth(),
            paddingValues = PaddingValues(0.dp)
        )
    }
}
