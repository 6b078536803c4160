/*
 * Refreshes the GFC status when a settings change asks for it. The auth manager is looked up in
 * the injected values at that moment, and when it reports the status updated, the orchestrator's
 * GFC job, if any, is cancelled.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmOrchestrator
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangedOperation
import kotlinx.coroutines.flow.FlowCollector

internal class GfcStatusCollector<T>(
    @JvmField val gfcManager: IGFCManager?,
    @JvmField val orchestrator: CgmOrchestrator
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        emit(value as SettingsChangedOperation)
    }

    suspend fun emit(value: SettingsChangedOperation) {
        // Every change type other than KeyValues is ignored.
        val keyValue = value.changeType as? SettingsChangeType.KeyValues
            ?: return
        val (key, value) = keyValue.keyValue

        // toBoolean is true only for "true" in any letter case, so "1" or "yes" skips the update,
        // as does any other key or a missing GFC manager.
        if (key != InternalKey.SHOULD_UPDATE_GFC_STATUS.rawKey || !value.toBoolean() || gfcManager == null) {
            return
        }
        val authManager =
            InjectedValues.getValueOrNull(IAuthManager::class) as? AuthManager ?: return
        val isStatusUpdated = authManager.updateGFCStatus(gfcManager)

        if (isStatusUpdated) {
            orchestrator.gfcJob?.cancel()
        }
    }
}
