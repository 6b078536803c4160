/*
 * Forces a ConstraintLayout remeasure. Flipping the flag changes state that
 * ConstraintMeasurePolicy reads while measuring, and knownDirty marks the inline constraint set
 * dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import app.ui.MarkerAnnotation

@MarkerAnnotation
class ToggleRemeasure internal constructor(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // The flag's value means nothing; only the change matters to readers.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
