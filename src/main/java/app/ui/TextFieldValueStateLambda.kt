/*
 * Factory that creates Compose text field state starting from a given string.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueStateLambda(
    @JvmField val valueParam_TextFieldValue: String,
) : () -> MutableState<TextFieldValue> {

    override fun invoke(): MutableState<TextFieldValue> {
        // Each call creates a new state holder, with the selection left at the library default.
        return mutableStateOf(TextFieldValue(valueParam_TextFieldValue))
    }
}
