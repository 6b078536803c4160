/*
 * Holds a value and a callback so WrappedContent can be invoked with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentWrapperLambda(
    private val value: Int,
    private val onAction: (ContentAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        WrappedContent(value, onAction)
    }
}
