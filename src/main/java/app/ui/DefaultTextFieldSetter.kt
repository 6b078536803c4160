/*
 * Suspending callback that sets the field to the label only while its text is empty, with the
 * cursor at offset 0. Its scope argument is unused.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope

class DefaultTextFieldSetter(
    private val state: MutableState<TextFieldValue>,
    private val label: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only prefill when the field is still empty
        if (state.value.text.isEmpty()) {
            state.value = TextFieldValue(label)
        }
    }
}
