/*
 * Captures a progress bar's arguments and passes them unchanged to DexProgressBarContinuous when
 * Content composes.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class DexProgressBarContinuousRestart(
    private val progress: Float,
    private val color: Color,
    private val strings: ProgressBarStringCollection,
    private val testTag: String? = null
) {
    @Composable
    fun Content() {
        // The arguments are passed by position, so this order must match the callee's parameters.
        DexProgressBarContinuous(
            progress,
            color,
            strings,
            testTag
        )
    }
}
