package app.ui

import androidx.compose.runtime.State

// Passes the current state value to the first callback, then invokes the second one
class SearchFieldAction(
    private val onValueChange: (String) -> Unit,
    private val onClear: () -> Unit,
    private val state: State<String>
) : () -> Unit {
    override fun invoke() {
        onValueChange(state.value)
        onClear()
    }
}
