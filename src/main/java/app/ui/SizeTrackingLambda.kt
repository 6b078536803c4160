/*
 * Records a layout's measured pixel size into a caller-owned MutableState each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

@MarkerAnnotation
class SizeTrackingLambda(@JvmField val state: MutableState<IntSize>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Compose snapshot readers of state observe this write.
        state.value = coordinates.size
    }
}
