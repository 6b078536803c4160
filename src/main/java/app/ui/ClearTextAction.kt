/*
 * Callable that empties the held text field state, then reports the empty string through the
 * stored callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearTextAction(val onValueChange: (String) -> Unit) : (MutableState<TextFieldValue>) -> Unit {
    override fun invoke(ramValue: MutableState<TextFieldValue>) {
        ramValue.value = TextFieldValue(text = "")
        onValueChange.invoke("")
    }
}
