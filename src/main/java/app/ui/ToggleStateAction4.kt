/*
 * A suspend action that requests a toggle by passing the negation of state's current value to
 * onToggle, without writing state itself.
 */
package app.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class ToggleStateAction4(private val onToggle: Function1<Boolean?, Unit>, private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onToggle(!state.value)
    }
}
