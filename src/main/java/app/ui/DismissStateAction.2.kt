/*
 * A callback that first runs the supplied dismiss action and then sets the visibility state to
 * false.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class DismissStateAction(
    private val onDismiss: () -> Unit,
    private val visibilityState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        onDismiss.invoke()
        BooleanStateSetter.setState(visibilityState, false)
    }
}
