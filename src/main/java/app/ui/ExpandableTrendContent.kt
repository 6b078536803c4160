/*
 * Renders a CollapsibleTrendCard, wrapping its dismiss callback together with the icon-expanded
 * state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ExpandableTrendContent(
    connectionStrings: ConnectionStrings,
    onFirmwareUpdateClick: () -> Unit,
    onDismiss: () -> Unit,
    iconExpanded: MutableState<Boolean>
) {
    CollapsibleTrendCard(
        connectionStrings = connectionStrings,
        onFirmwareUpdateClick = onFirmwareUpdateClick,
        onDismiss = remember(onDismiss) { HideOnDismissLambda(onDismiss, iconExpanded) }
    )
}
