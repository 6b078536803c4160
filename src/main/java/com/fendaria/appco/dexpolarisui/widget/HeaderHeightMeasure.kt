/*
 * Converts a laid-out node's pixel height to Dp with the given density and writes it into a shared
 * MutableState, so anything reading that state sees the measured header height.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class HeaderHeightMeasure(
    private val localDensity: Density,
    private val headerHeight: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val pxHeaderHeight = layoutCoordinates.size.height
        headerHeight.value =
            with(localDensity) {
                // toDp divides pixels by density, so 300 px at density 2.0 gives 150.dp.
                pxHeaderHeight.toDp()
            }
    }
}
