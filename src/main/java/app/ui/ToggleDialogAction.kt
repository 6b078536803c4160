/*
 * Delays a MediaControllerCallback.showDialog call until invoked. It then passes the captured
 * callbacks, plus a SetTrueAction3 built over the shared visibility state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleDialogAction(private val action: () -> Unit, private val isEnabled: () -> Boolean, private val onShown: () -> Unit, private val onHidden: () -> Unit, private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        MediaControllerCallback.showDialog(action, isEnabled, SetTrueAction3(visibleState), onShown, onHidden)
    }
}
