/*
 * Wraps a ComposeState and a Modifier as a composable lambda that renders Body with both.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifiedContentLambda2(
    private val state: ComposeState,
    private val modifier: Modifier,
) : @Composable() () -> Unit {
    override fun invoke() {
        Body(
            state = state,
            modifier = modifier,
        )
    }
}
