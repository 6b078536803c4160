package app.ui

import androidx.compose.runtime.MutableState

/**
 * Writes each received value into [state].
 */
class BooleanStateSetter14(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = setFlag(state, value)
}
