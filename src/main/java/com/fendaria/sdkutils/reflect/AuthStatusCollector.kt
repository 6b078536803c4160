/*
 * Collects AuthStatus values from a flow, writes a debug log entry for each, then hands it to the
 * syncing service.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.watchcommunication.SettingsSyncingService

import kotlinx.coroutines.flow.FlowCollector

internal class AuthStatusCollector(
    val syncingService: SettingsSyncingService,
) : FlowCollector<AuthStatus> {
    override suspend fun emit(value: AuthStatus) {
        syncingService.developerLogger.d(
            "",
            ""
        )
        // Each emitted status is forwarded whole, with no filtering.
        syncingService.sendAuthKeysToWearOS(value)
    }
}
