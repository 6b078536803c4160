/*
 * Shows a themed preview of DexProgressBarContinuous at a fixed fraction, with its own color and
 * sample strings.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

private class PreviewProgressBarTimeRestart {
    @Composable
    fun Content() {
        DexPolarisUITheme {
            // The progress 10f / 24f is about 0.4167, and truncation after multiplying by 100
            // turns it into 41.
            DexProgressBarContinuous(
                progress = 10f / 24f,
                color = Color(0xFF23C45A),
                strings = ProgressBarStringCollection(
                    progressBar = "Progress Bar",
                    percentRemaining = "% Remaining"
                )
            )
        }
    }
}
