/*
 * Click callback that passes the text state's current value to onText first, then calls onClick.
 */
package app.ui

import androidx.compose.runtime.State

class SnackbarActionLambda(
    private val onText: (String) -> Unit,
    private val onClick: () -> Unit,
    private val text: State<String>
) : Function0<Unit> {

    override fun invoke() {
        onText(text.value)
        onClick()
    }
}
