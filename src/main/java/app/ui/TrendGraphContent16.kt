/*
 * Renders PhotoPreview with content hidden, null background and heartbeat, and callbacks that do
 * nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun TrendGraphContent16() {
    PhotoPreview(
        backgroundColor = null,
        canShowContent = false,
        stateCommHeartbeat = null,
        noticeData = AlertContent.buildUiState(),
        onToggleAdvanced = {},
        onManualDismiss = {},
    )
}
