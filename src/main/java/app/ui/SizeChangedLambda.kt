/*
 * Size-change callback that, only while enabled, stores the new width in dp as a plain Float; for
 * example, 300 px at density 2.0 stores 150. Height is ignored.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

class SizeChangedLambda(private val enabled: Boolean, private val density: Density, private val sizeState: MutableState<Float>) : kotlin.jvm.functions.Function1<IntSize, kotlin.Unit> {
    override fun invoke(p1: IntSize) {
        if (enabled) {
            sizeState.value = with(density) { p1.width.toDp() }.value
        }
    }
}
