/*
 * Shows a themed preview of DexProgressBarContinuous filled to a fixed fraction, using sample
 * label strings.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

private class PreviewProgressBarFifteenDayRestart {
    @Composable
    fun Content() {
        DexPolarisUITheme {
            // The progress 6f / 15f evaluates to 0.4, a fraction between 0 and 1, which the
            // description code turns into 40.
            DexProgressBarContinuous(
                progress = 6f / 15f,
                color = Color(0xFF00A8E1),
                strings = ProgressBarStringCollection(
                    progressBar = "Progress Bar",
                    percentRemaining = "% Remaining"
                )
            )
        }
    }
}
