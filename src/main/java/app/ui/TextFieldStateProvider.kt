/*
 * Creates mutable text-field state seeded with the source's insulinValue; every call returns a
 * new, independent state object.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldStateProvider(private val source: InsulinUiState) :
    () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> =
        mutableStateOf(TextFieldValue(source.insulinValue))
}
