/*
 * Empties a text field's held value and then tells the text-change callback that the text is now
 * empty.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearFieldAction(val onTextChange: Function1<String, Unit>) : Function1<MutableState<TextFieldValue>, Unit> {
    override fun invoke(state: MutableState<TextFieldValue>) {
        state.value = TextFieldValue("")
        onTextChange.invoke("")
    }
}
