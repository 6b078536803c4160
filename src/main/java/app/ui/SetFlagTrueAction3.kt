/*
 * Action that calls setFlag(true) on the held state each time it runs.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetFlagTrueAction3(val state: MutableState<Boolean>) : Function0<Unit?> {
    override operator fun invoke() {
        state.setFlag(true)
    }
}
