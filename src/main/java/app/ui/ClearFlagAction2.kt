/*
 * Callback that, when invoked, sets the given Boolean state to false through BooleanStateHelper.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ClearFlagAction2(val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        BooleanStateHelper.update(flagState, false)
    }
}
