/*
 * Requests a new measurement: flipping the boolean invalidates any measure pass that read it, and
 * the constraint set is flagged dirty for the next pass.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellCheckBoxRemeasure(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
