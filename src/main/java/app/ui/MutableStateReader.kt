package app.ui

import androidx.compose.runtime.MutableState

class MutableStateReader(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    // Only reads the state; the passed value is ignored.
    override operator fun invoke(
        value: Boolean,
    ) {
        state.value
    }
}
