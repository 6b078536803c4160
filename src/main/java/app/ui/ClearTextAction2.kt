/*
 * Clears a text field's state and then reports the empty string to the change callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearTextAction2(val onValueChange: (String) -> Unit) : Function1<MutableState<TextFieldValue>, Unit> {
    override operator fun invoke(state: MutableState<TextFieldValue>) {
        // A fresh empty value also resets the selection to the start.
        state.value = TextFieldValue("")
        onValueChange("")
    }
}
