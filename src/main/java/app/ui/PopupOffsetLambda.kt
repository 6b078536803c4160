package app.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

// Uses the captured density, not the one passed in, to round the pixel offset.
class PopupOffsetLambda(val offsetX: Int, val density: Density, val offsetDp: Int) : (Density) -> IntOffset { override fun invoke(density: Density): IntOffset { return IntOffset(offsetX, with(this.density) { offsetDp.toDp().roundToPx() } * -2) } }
