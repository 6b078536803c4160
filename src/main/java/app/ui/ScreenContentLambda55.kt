/*
 * Each time it is invoked, calls onBack, then shows state.items through
 * BulkDataLabel.DisplayItemsList with the other three callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentLambda55(
    private val onBack: () -> Unit,
    private val state: DisplayConfig,
    private val onAction: () -> Unit,
    private val onSelect: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        onBack()
        BulkDataLabel.DisplayItemsList(state.items, onAction, onSelect, { onConfirm() })
    }
}
