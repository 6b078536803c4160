/*
 * Callback that hands the captured boolean Compose state to setBooleanState with false, for use
 * where a no-argument action is expected.
 */
package app.ui

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0

class ResetFlagLambda : Function0<Unit> {
    val visibleState: MutableState<Boolean>

    constructor(visibleState: MutableState<Boolean>) {
        this.visibleState = visibleState
    }

    override fun invoke() {
        setBooleanState(this.visibleState, false)
    }
}
