/*
 * Forces a remeasure of the layout. Toggling the boolean invalidates any measure pass that read
 * it, and marking the constraint set dirty flags its constraints as changed.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellImageRemeasureAction(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.apply {
            // XOR with true flips the value, so every call produces a change.
            value = this.value xor true
        }
        constraintSet.setKnownDirty(true)
    }
}
