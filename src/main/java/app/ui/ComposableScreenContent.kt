/*
 * Holds an alert's title and its confirm, dismiss and select callbacks, and renders them through
 * AlertComposables.AndroidViewBinding when invoked as composable content.
 */
package app.ui

import androidx.compose.runtime.Composable

// Restarts the alert content on recomposition with the captured arguments.
internal class ComposableScreenContent(
    private val title: String,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSelect: (Boolean) -> Unit,
    private val flags: Int,
) : ComposableContent {
    @Composable
    override fun invoke() {
        // The callbacks are passed by name, so each goes to the matching parameter whatever their
        // order.
        AlertComposables.AndroidViewBinding(
            title,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            onSelect = onSelect
        )
    }
}
