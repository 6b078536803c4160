@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import app.ui.MarkerAnnotation

/**
 * Toggles remeasureRequesterState so that the measure policy runs again,
 * and marks the constraint set as dirty.
 */
@MarkerAnnotation
internal class CellSingleViewRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    /**
     * Inverting the value always changes the state, so every call invalidates the measure that
     * reads it, even repeated calls.
     */
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
