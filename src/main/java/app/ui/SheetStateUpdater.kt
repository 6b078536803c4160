/*
 * A callback that sets the shared visibility state to false each time it runs.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SheetStateUpdater(
    private val visibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        setBooleanState(visibleState, false)
    }
}
