/*
 * A no-argument callback that reads the State's current TooltipState when it runs and passes it to
 * target.
 */
package app.ui

import androidx.compose.runtime.State

class ScreenStateCallback (@JvmField val target: (TooltipState) -> Unit, @JvmField val state: State<TooltipState>) : () -> Unit {

    override fun invoke() {
        target(state.value)
    }
}
