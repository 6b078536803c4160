/*
 * Clears a text field's state, then reports the empty string to onValueChange.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldResetAction(private val onValueChange: (String) -> Unit) : (MutableState<TextFieldValue>) -> Unit {
    override fun invoke(mutableTextFieldState: MutableState<TextFieldValue>) {
        mutableTextFieldState.value = TextFieldValue("")
        onValueChange("")
    }
}
