/*
 * Flips a Compose Boolean state on each call and marks the inline constraint-set DSL dirty, which
 * needs access to the internal knownDirty flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleFlagAction(
    val flagState: MutableState<Boolean>,
    val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override
    fun invoke() {
        // Toggle the value
        flagState.value = flagState.value.not()
        dsl.knownDirty = true
    }
}
