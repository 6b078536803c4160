/*
 * No-argument action that sets the held Compose Boolean state to true when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetVisibleTrueAction(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        visibleState.value = true
    }
}
