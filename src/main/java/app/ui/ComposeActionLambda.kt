/*
 * Composable wrapper that renders ReportsScreens.TitledScaffold with the stored modifier, title
 * and click handler, forwarding a null modifier unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeActionLambda(
    private val modifier: Modifier?,
    private val title: String,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ReportsScreens.TitledScaffold(
            modifier,
            title,
            onClick
        )
    }
}
