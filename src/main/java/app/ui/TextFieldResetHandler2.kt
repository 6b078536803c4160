/*
 * Callable that empties a text field state and then reports an empty string to the callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldResetHandler2(val onValueChange: (String) -> Unit) : (MutableState<TextFieldValue>) -> Unit {
    override fun invoke(query: MutableState<TextFieldValue>) {
        // The field is reset before the callback runs.
        query.value = TextFieldValue("")
        onValueChange("")
    }
}
