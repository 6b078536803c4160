/*
 * Shows a themed preview of DexProgressBarContinuous at a fixed fraction, using sample label
 * strings.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

private class PreviewProgressBarTenDayRestart {
    @Composable
    fun Content() {
        DexPolarisUITheme {
            // The progress 6f / 10f evaluates to 0.6, so the percentage code turns it into 60
            // rather than a raw count.
            DexProgressBarContinuous(
                progress = 6f / 10f,
                color = Color(0xFF00A8E1),
                strings = ProgressBarStringCollection(
                    progressBar = "Progress Bar",
                    percentRemaining = "% Remaining"
                )
            )
        }
    }
}
