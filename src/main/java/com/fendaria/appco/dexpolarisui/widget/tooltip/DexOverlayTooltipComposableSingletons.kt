/*
 * Holds one stored composable lambda whose body draws nothing.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.runtime.Composable

object DexOverlayTooltipComposableSingletons {
    internal var lambda_1: @Composable () -> Unit = @Composable {
    }
}
