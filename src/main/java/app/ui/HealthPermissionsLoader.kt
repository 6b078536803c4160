/*
 * Replaces the view model's _totalHealthPermissions value with a mutable set of all granted
 * permissions; load suspends, so it must be called from a coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel

class HealthPermissionsLoader(
    private val model: HealthConnectViewModel
) {

    suspend fun load() {
        val data = model._totalHealthPermissions
        data.value = model.healthConnectLiveDataHub.getAllGrantedPermissions().toMutableSet()
    }
}
