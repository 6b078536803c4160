package app.ui

import androidx.compose.runtime.State

/** Sets the flag of the state's current value to true. */
class SetStateFlagAction(
    val stateHolder: androidx.compose.runtime.State<*>,
) : Function0<Unit> {
    override fun invoke() {
        (stateHolder.value as app.ui.TooltipState4).setFlag(true)
    }
}
