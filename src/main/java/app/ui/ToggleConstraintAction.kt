/*
 * Toggles setAsMgdl and sets knownDirty on the inline constraint set; the file-level suppression
 * lets it reach that internal member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleConstraintAction(
    private val setAsMgdl: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        setAsMgdl.value = !setAsMgdl.value
        constraintSet.knownDirty = true
    }
}
