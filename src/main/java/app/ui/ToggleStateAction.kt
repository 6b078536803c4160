/*
 * Flips a Boolean state and flags an inline ConstraintLayout constraint set as dirty; the
 * file-level suppression is what permits writing its internal knownDirty field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Toggle state invoker.
 */
internal class ToggleStateAction(
    val state: MutableState<Boolean>,
    val dsl: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }
}
