/*
 * Composable wrapper that renders ActionColumn, wiring the stored primary and secondary callbacks
 * to its click handlers.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ConsentScreenContent2 (
    private val primaryAction : () -> Unit,
    private val secondaryAction : () -> Unit,
    private val changedFlags : Int
) {
    @Composable
    operator fun invoke() {
        ActionColumn(
            onPrimaryClick = primaryAction,
            onSecondaryClick = secondaryAction
        )
    }
}
