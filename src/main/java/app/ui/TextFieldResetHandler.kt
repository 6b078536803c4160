/*
 * Clears a text field's state to an empty value, then reports the empty string to the
 * onValueChange callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldResetHandler(onValueChange: Function1<String, Unit>) :
    Function1<MutableState<TextFieldValue>, Unit> {

    private val onValueChange = onValueChange

    override fun invoke(p1: MutableState<TextFieldValue>) {
        val state = p1
        // The state is cleared before the callback runs, so the callback sees the field already
        // empty.
        state.value = TextFieldValue("")
        onValueChange.invoke("")
    }
}
