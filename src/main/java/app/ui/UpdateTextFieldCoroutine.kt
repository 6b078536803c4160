/*
 * Sets a text field's state to a new value holding the label, unless its text already equals the
 * label.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope

internal class UpdateTextFieldCoroutine(
    private val state: MutableState<TextFieldValue>,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new TextFieldValue puts the cursor at the start, so skipping an equal text keeps the
        // current cursor and selection.
        if (state.value.text != label) {
            state.value = TextFieldValue(label)
        }
    }
}
