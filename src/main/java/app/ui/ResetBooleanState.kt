/*
 * Callback that sets the given Boolean Compose state back to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ResetBooleanState(
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        setBooleanState(state, false)
    }
}
