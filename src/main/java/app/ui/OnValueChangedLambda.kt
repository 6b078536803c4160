package app.ui

import androidx.compose.runtime.MutableState

/**
 * Forwards the new text value to [onTextChanged]; the state argument is ignored.
 */
class OnValueChangedLambda(
    private val onTextChanged: (String) -> Unit
) : (String, MutableState<String>) -> Unit {
    override fun invoke(value: String, state: MutableState<String>) = onTextChanged(value)
}
