/*
 * Writes a laid-out element's measured height into shared state as a Dp value, so composables that
 * read that state follow the real height.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

/**
 * Captures footer height
 */
@MarkerAnnotation
class FooterHeightCapture(
    private val localDensity: androidx.compose.ui.unit.Density,
    private val footerHeight: MutableState<androidx.compose.ui.unit.Dp>,
) : (androidx.compose.ui.layout.LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
        // The size is in pixels and toDp divides by the density, so 120 px at density 2 gives 60
        // dp.
        footerHeight.value = with(localDensity) { coordinates.size.height.toDp() }
    }
}
