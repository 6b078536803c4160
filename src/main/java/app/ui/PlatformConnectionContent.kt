/*
 * Composable wrapper handing the connection and its sync callback, unchanged, to
 * ComposeHelpers.showPlatformConnection for display.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection

@Composable
fun PlatformConnectionContent(connection: PlatformConnection, onSyncClick: () -> Unit) {
    ComposeHelpers.showPlatformConnection(platformConnection = connection, onSyncClick = onSyncClick)
}
