/*
 * Requests a ConstraintLayout remeasure: flipping the boolean state invalidates everything that
 * reads it, and knownDirty marks the constraint set for rebuilding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        val state = remeasureRequesterState
        // The new value does not matter; only the change notifies readers.
        state.value = state.value.not()
        constraintSet.knownDirty = true
    }
}
