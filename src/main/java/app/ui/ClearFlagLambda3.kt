package app.ui

import androidx.compose.runtime.MutableState

/**
 * Lambda class that clears the boolean flag held in [state]
 */
class ClearFlagLambda3(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
