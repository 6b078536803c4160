package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.sdkutils.reflect.AuthStatusCollector

/**
 * Observes `authManager.authStatusFlow` to send info to counterpart devices e.g. Phone to WearOS
 */
internal class AuthStatusObserver(private val service: SettingsSyncingService) {
    suspend fun collectAuthStatus() {
        service.sendAuthKeysToWearOS(service.authManager.authStatus) // Sends the current status before collecting updates
        service.authManager.authStatusFlow.collect(AuthStatusCollector(service))
    }
}
