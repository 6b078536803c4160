/*
 * Returns 100 dp converted to pixels with the held Density, each time it is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class AnchoredDraggableStateDensityLambda(
    private val density: Density
) : () -> Float {
    override fun invoke(): Float {
        return density.run { 100.dp.toPx() }
    }
}
