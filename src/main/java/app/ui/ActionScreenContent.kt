/*
 * Wraps a message bundle, a modifier and a click handler so that calling the instance inside
 * composition renders ActionScreen with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ActionScreenContent(
    val primary: MessageBundle,
    val modifier: Modifier,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ActionScreen(
            this.primary,
            this.modifier,
            this.onClick,
        )
    }
}
