package app.ui

import com.fendaria.phoenix.util.HealthConnectLiveDataHub

// Awaits the set of all granted Health Connect permissions.
private suspend fun PermissionsCheckContinuation(healthConnect: HealthConnectLiveDataHub): Set<String> {
    return healthConnect.getAllGrantedPermissions()
}
