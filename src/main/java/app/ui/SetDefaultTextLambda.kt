/*
 * Suspending block that seeds an empty text field with the tool name.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal class SetDefaultTextLambda(
   private val state: MutableState<TextFieldValue>,
   private val toolName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Non-empty text is left untouched, so existing input is never overwritten.
        if (state.value.text.isEmpty()) {
            state.value = TextFieldValue(toolName)
        }
    }
}
