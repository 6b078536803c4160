/*
 * Captures the arguments for a button row and, when invoked during composition, forwards every one
 * of them unchanged to NutritionFormatter.ButtonRow.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ButtonRowLambda2(
    private val label: String,
    private val onClick: () -> Unit,
    private val subtitle: String,
    private val modifier: Modifier,
    private val content: @Composable RowScope.() -> Unit
) {
    /**
     * This can only be called from composable code, because the call it forwards to is itself
     * composable.
     */
    @Composable
    operator fun invoke() {
        NutritionFormatter.ButtonRow(
            label = label,
            onClick = onClick,
            subtitle = subtitle,
            modifier = modifier,
            content = content
        )
    }
}
