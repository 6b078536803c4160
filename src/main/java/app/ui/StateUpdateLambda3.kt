/*
 * Forwards each received string as a Badge tagged with its source index, then recomputes a state
 * flag from the argument list.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateUpdateLambda3(private val function: (Badge) -> Unit, private val sourceIndex: Int,
                           private val state: MutableState<Boolean>, private val callbacks: ArgumentList
) : (String) -> Unit {
    override fun invoke(value: String) {
        function(Badge(value,sourceIndex))
        val iterable: Iterable<String> = callbacks.list
        state.value = iterable.all { it != null }
    }
}
