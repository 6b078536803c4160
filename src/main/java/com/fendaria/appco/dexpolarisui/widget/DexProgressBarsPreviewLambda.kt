/*
 * Renders DexProgressBarContinuous with 0.9f and strings from getProgressBarStrings().
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

@Composable
private fun DexProgressBarsPreviewLambda() {
    DexProgressBarContinuous(0.9f, progressBarStrings = getProgressBarStrings())
}
