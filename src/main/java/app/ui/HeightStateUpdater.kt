/*
 * Layout callback that copies a node's measured height, in pixels, into shared integer Compose
 * state.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class HeightStateUpdater(@JvmField val sizeDelegate: MutableIntState) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Writing the state notifies its readers, so they recompose.
        sizeDelegate.intValue = layoutCoordinates.size.height
    }
}
