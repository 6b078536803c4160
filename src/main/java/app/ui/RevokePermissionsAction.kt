package app.ui

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel

/**
 * Deactivates Health Connect and revokes its permissions if needed,
 * passing [callback] on to the live data hub.
 */
internal suspend fun HealthConnectViewModel.RevokePermissionsAction(callback: () -> Unit) {
    healthConnectLiveDataHub.deActivateAndRevokePermissionsIfNeeded(callback)
}
