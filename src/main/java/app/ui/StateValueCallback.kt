/*
 * When invoked, passes the state's value, as read at that moment, to the function.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class StateValueCallback(
    private val function: (CharSequence?) -> Unit,
    private val state: MutableState<CharSequence?>
) : () -> Unit {
    override fun invoke() {
        function(state.value)
    }
}
