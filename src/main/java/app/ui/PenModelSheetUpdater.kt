/*
 * Composable wrapper that shows penModelSheet with a stored payload, change and dismiss callbacks,
 * and modifier.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PenModelSheetUpdater(
    private val value: Payload2,
    private val onValueChange: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() {
        // The locals hold the same values as the properties and are passed by position, so their
        // order must match penModelSheet's parameters.
        val modifier = modifier
        val onDismiss = onDismiss
        val onValueChange = onValueChange
        val value = value
        penModelSheet(
            value,
            onValueChange,
            onDismiss,
            modifier
        )
    }
}
