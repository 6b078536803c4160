/*
 * Flips a Compose boolean state and marks the inline constraint set as dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleStateAction5(
    val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        state.value = !state.value
        // This is set after the value changes and on every toggle, whatever the new value is.
        dsl.knownDirty = true
    }
}
