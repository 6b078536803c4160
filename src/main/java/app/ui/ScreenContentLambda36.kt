/*
 * Renders ScreenContent12's action screen with the given state's content, no extra modifier, and
 * NoOpAction52 as the focus requester argument.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentLambda36(private val state: ConnectionStrings) {
    @Composable
    fun Content() {
        ScreenContent12.ActionScreen(
            content = state.content,
            modifier = Modifier,
            actionFocusRequester = NoOpAction52
        )
    }
}
