/*
 * Wraps an action as a no-argument function that runs it and then sets the boolean state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

@GeneratedMarker
class   ActionAndFlagSetter(
    private val action: () -> Unit,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        action()
        flagState.value = true

    }
}
