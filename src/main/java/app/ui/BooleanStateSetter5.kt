/*
 * Writes each Boolean it is invoked with into the wrapped Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableState

@MarkerAnnotation
class BooleanStateSetter5(
    private val state: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
