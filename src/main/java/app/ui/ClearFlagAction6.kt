/*
 * Implements a no-argument callback that, when invoked, passes the held Compose state and false to
 * setFlagValue.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearFlagAction6(private val visibleState: MutableState<Boolean>) : Function0<Unit> {
    @Override
    override operator fun invoke() {
        setFlagValue(visibleState, false)
    }

}
