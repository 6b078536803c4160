/*
 * Writes the measured layout height, in pixels, into a shared MutableIntState on each callback.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class HeightUpdater2(val block: MutableIntState) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        block.intValue = it.size.height
    }
}
