/*
 * Stores the measured width of a card row in shared Compose state, converting pixels to Dp with
 * the captured density.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexCardRowWidthLambda(
    private val density: Density,
    private val fullRowWidth: MutableState<Dp>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Each call overwrites the previous width. For example, 720 px at density 2.0 becomes
        // 360.dp.
        fullRowWidth.value = with(density) {
            layoutCoordinates.size.width.toDp()
        }
    }
}
