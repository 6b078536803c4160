/*
 * Composable that draws a permission menu item through InsulinEventUi.showPermissionItem,
 * forwarding the item, its enabled flag and the click, dismiss and retry callbacks unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class NearbyPermissionContent(
    private val item: ClinicMenuItem,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InsulinEventUi.showPermissionItem(
            item = item,
            onClick = onClick,
            enabled = enabled,
            onDismiss = onDismiss,
            onRetry = onRetry
        )
    }
}
