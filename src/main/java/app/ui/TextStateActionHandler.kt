/*
 * Checks the current text state and calls onEmpty when the text is empty. Otherwise it calls
 * onText with that text.
 */
package app.ui

import androidx.compose.runtime.State

class TextStateActionHandler(
    private val onEmpty: () -> Unit,
    private val onText: (String) -> Unit,
    private val textState: State<TextInputState>
) : Function0<Unit> {
    override fun invoke() {
        if (textState.value.text.isEmpty()) {
            onEmpty.invoke()
        } else {
            onText.invoke(textState.value.text)
        }
    }

}
