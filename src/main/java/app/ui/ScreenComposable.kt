/*
 * Composable lambda object that renders Content with the modifier, connection-strings state and
 * back callback captured at construction.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenComposable(
    private val modifier: Modifier,
    private val state: ConnectionStrings,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Content(modifier = modifier, state = state, onBack = onBack)
    }
}
