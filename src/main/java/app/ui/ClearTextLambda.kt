/*
 * Clears a text field by setting the held TextFieldValue to an empty one, then passing the empty
 * string to the supplied callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearTextLambda(
    private val onValueChange: (String) -> Unit
) : Function1<MutableState<TextFieldValue>, Unit> {
    override operator fun invoke(textFieldValueState: MutableState<TextFieldValue>) {
        textFieldValueState.value = TextFieldValue("")
        onValueChange.invoke("")
    }
}
