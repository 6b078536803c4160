package app.ui

import androidx.compose.runtime.MutableState

/**
 * A simple utility class that invokes event callback, and sets the flagState to true.
 */
@ClassMarker
class InvokeAndSetFlag(
    private val onInvoke: () -> Unit,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        onInvoke()
        setFlagValue(flagState, true)
    }
}
